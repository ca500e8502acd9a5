package collections;

/**
 * Sizing for hash maps that are filled once.
 */
public class MapsBase {
    /**
     * The capacity at which a hash map holds size entries without growing under its 0.75 load
     * factor.
     */
    public static int mapCapacity(int size) {
        if (size < 3) {
            return size + 1;
        }
        if (size < (1 << 30)) {
            return (int) (size / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
