/*
 * Declares an empty public class that has no members.
 */
package app.model;

public class ShopStub {
}
