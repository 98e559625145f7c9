/*
 * Mutable pair of ints x and y, set in the constructor and open to change afterwards.
 */
package app.model2;

public class IntPair {
    public IntPair(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int x;
    public int y;
}
