/*
 * Keeps a static handle to the running plug-in: start sets it only after the superclass has
 * started, and stop clears it before the superclass shuts down, so getDefault returns null outside
 * that window.
 */
package eu.evvonia.architect.ws.updater;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator.
 */
public class Activator extends Plugin
{

    private static Activator plugin;

    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        plugin = this;
    }

    public void stop(BundleContext context) throws Exception
    {
        plugin = null;
        super.stop(context);
    }

    /**
     * <p>
     * Returns the running instance, or <code>null</code>.
     * <p>
     */
    public static Activator getDefault()
    {
        return plugin;
    }

}
