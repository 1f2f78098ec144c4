package eu.evvonia.architect.ws.updater.util;

import eu.evvonia.architect.ws.updater.Activator;

import org.eclipse.core.runtime.Status;

/**
 * Utility class that provides logging facilities.
 * 
 */
public class Logger
{

    /**
     * <p>
     * Add <code>INFO</code> message into log.
     * <p>
     *
     * @param msg
     *            The message
     */
    public static void info(String msg)
    {
        // The plug-in id string is repeated in each log call; change every copy together so all
        // entries stay under one plug-in.
        Activator.getDefault().getLog().log(new Status(Status.INFO, "eu.evvonia.architect.ws.updater", msg));
    }

    /**
     * <p>
     * Add <code>WARNING</code> message into log.
     * <p>
     *
     * @param msg
     *            The message
     */
    public static void warn(String msg)
    {
        Activator.getDefault().getLog().log(new Status(Status.WARNING, "eu.evvonia.architect.ws.updater", msg));
    }

    /**
     * <p>
     * Add <code>ERROR</code> message into log.
     * <p>
     *
     * @param msg
     *            The message
     */
    public static void error(String msg)
    {
        // Passing a null cause records the error with no attached exception or stack trace.
        error(msg, null);
    }

    /**
     * <p>
     * Add <code>ERROR</code> message with exception into log.
     * <p>
     *
     * @param msg
     *            The message
     * @param cause
     *            The exception
     */
    public static void error(String msg, Throwable cause)
    {
        Activator.getDefault().getLog().log(new Status(Status.ERROR, "eu.evvonia.architect.ws.updater", msg, cause));
    }

}
