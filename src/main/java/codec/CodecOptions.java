package codec;

/**
 * Options handed to an encoder or converter; none are read yet.
 */
public final class CodecOptions {
}
