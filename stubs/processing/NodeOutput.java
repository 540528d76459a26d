// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package processing;

import androidx.camera.core.processing.SettableSurface;

import java.util.ArrayList;
import java.util.List;

/**
 * The surfaces a processing node puts out.
 */
public final class NodeOutput {
    public final List<SettableSurface> surfaces = new ArrayList<>();
}
