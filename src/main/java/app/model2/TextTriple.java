/*
 * Mutable holder of three strings with no constructor or annotations.
 */
package app.model2;

public class TextTriple {
    public String first;
    public String second;
    public String third;
}
