/*
 * Holds a single public boolean, selected, which defaults to false.
 */
package app.model;

public class SelectionState {
    public boolean selected;
}
