/*
 * Constants shared across the app: flow-name keys for login, registration and password changes,
 * two type codes, and two WX app values.
 */
package app.kdl.util;

public interface AppConstants {
    String LOGIN = "login";
    String REGISTER = "register";
    String FORGET_PW = "forgetPw";
    String CHANGE_PAY_PASSWORD = "changePayPassword";

    int TYPE_PASSWORD = 0;
    int TYPE_SMS = 1;

    String WX_APP_ID = "YOUR_WX_APP_ID";
    String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
}
