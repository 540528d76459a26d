package processing;

/**
 * A surface processing step; output is null until it has run.
 */
public final class ProcessingNode {
    public NodeOutput output;
}
