package function;

/**
 * Maps a value from one step of a future chain to the next.
 */
public interface Mapper {
    Object a_6(Object obj);
}
