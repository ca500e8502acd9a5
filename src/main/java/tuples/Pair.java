package tuples;

/**
 * Two values held together, such as a permission and whether it was granted.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
