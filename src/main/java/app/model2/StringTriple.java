/*
 * Three mutable strings, first, second and third, with no JSON mapping.
 */
package app.model2;

public class StringTriple {
    public String first;
    public String second;
    public String third;
}
