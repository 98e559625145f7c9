/*
 * Holds two boolean flags, enabled and checked, both initially false.
 */
package app.model;

public class CheckState {
    public boolean enabled = false;
    public boolean checked = false;
}
