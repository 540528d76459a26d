package capture;

/**
 * One completed capture's result.
 */
public class CaptureResultData {
}
