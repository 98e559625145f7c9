/*
 * Plain holder of a label and a text string, with no Gson annotations.
 */
package app.model2;

public class NamedText  {
    public String label;
    public String text;
}
