/*
 * Holds a single public boolean flag named flagged, default false.
 */
package app.model;

public class FlagState {
    public boolean flagged;
}
