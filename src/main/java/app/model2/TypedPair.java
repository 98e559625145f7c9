/*
 * Two labelled values of the same type T, open to change.
 */
package app.model2;

/**
 * 带泛型的数据对
 */
public class TypedPair<T> {
    public String firstLabel;
    public T firstValue;
    public String secondLabel;
    public T secondValue;
}
