package eu.evvonia.architect.ws.updater;

/**
 * Workspace metadata constants.
 * 
 */
public class WorkspaceConstants {

	public static final String VERSIONFILE_NAME = "ws.version.info";
	public static final String WS_PLUGINS_PATH = ".metadata/.plugins";
    /**
     * Resolves to .metadata/.plugins/eu.evvonia.architect.ws.updater/ws.version.info, with
     * forward slashes on every platform.
     */
    public static final String WS_VERSIONFILE_PATH = WS_PLUGINS_PATH + "/" + "eu.evvonia.architect.ws.updater" + "/" + VERSIONFILE_NAME;
}
