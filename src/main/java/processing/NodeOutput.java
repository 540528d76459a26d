package processing;

import java.util.ArrayList;
import java.util.List;

/**
 * The surfaces a processing node puts out.
 */
public final class NodeOutput {
    public final List<SettableSurface> surfaces = new ArrayList<>();
}
