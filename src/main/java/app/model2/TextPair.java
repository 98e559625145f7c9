/*
 * Mutable holder of two strings, both set by the constructor.
 */
package app.model2;

public class TextPair {
    public String first;
    public String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
