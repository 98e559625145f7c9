package app.kdl.util;

import java.nio.charset.Charset;

/**
 * Encodes passwords, payment passwords and SMS codes before they are sent: the lower-case hex MD5
 * of the UTF-8 text. The server compares the encoded forms only.
 */
public class PasswordEncoder {

    public static String encode(String text) {
        return crypto.Md5Utils.md5(text.getBytes(Charset.forName("UTF-8")));
    }
}
