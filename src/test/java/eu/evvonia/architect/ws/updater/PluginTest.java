/*
 * Boots an Equinox framework with a fresh temporary workspace, installs the class-path entries and
 * target/classes as bundles, and starts the plug-in once for all tests. Every check goes through
 * call, which loads the class by name from the plug-in bundle, so the static state it sees is the
 * bundle's copy rather than the test class loader's. The tests cover the activator handle across a
 * stop and restart, the entries Logger writes to the platform log, and where the version file
 * sits.
 */
package eu.evvonia.architect.ws.updater;

import static org.junit.Assert.*;

import eu.evvonia.architect.ws.updater.util.Logger;
import java.beans.Expression;
import java.io.File;
import java.nio.file.*;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.*;
import org.osgi.framework.*;

public class PluginTest
{

    static String ws;

    static Bundle plugin;

    @BeforeClass
    public static void startEquinox() throws Exception
    {
        ws = Files.createTempDirectory("ws") + "";
        BundleContext context = EclipseStarter.startup(new String[] {"-data", ws, "-configuration", ws + "/cfg"}, null);
        // Drops every class-path entry whose path contains osgi-, and installs each remaining
        // entry by reference so it is used in place.
        for (String path : System.getProperty("java.class.path").replaceAll(":[^:]*osgi-[^:]*", "").split(":"))
        {
            context.installBundle("reference:file:" + path);
        }
        plugin = context.installBundle("reference:file:" + Path.of("target/classes").toAbsolutePath());
        plugin.start();
        call(Platform.class, "getLogFileLocation"); // opens the workspace, as Eclipse does
    }

    static Object call(Class<?> type, String method, Object... args) throws Exception
    {
        return new Expression(plugin.loadClass(type.getName()), method, args).getValue();
    }

    @Test
    public void defaultIsSetWhileStarted() throws Exception
    {
        assertNotNull(call(Activator.class, "getDefault"));
        plugin.stop();
        assertNull(call(Activator.class, "getDefault"));
        // Restarts the bundle so tests that run afterwards still find the plug-in active, because
        // JUnit fixes no order between them.
        plugin.start();
    }

    @Test
    public void loggerWritesPlatformLog() throws Exception
    {
        call(Logger.class, "info", "info");
        call(Logger.class, "warn", "warn");
        call(Logger.class, "error", "error");
        call(Logger.class, "error", "cause", new Exception("boom"));
        String log = Files.readString(Path.of(ws, ".metadata/.log")), entry = "\\R!ENTRY eu.evvonia.architect.ws.updater ";
        // Entries must appear in call order with severities 1, 2, 4 and 4, the log's info, warning
        // and error levels, and the last one must carry the exception's stack trace.
        assertTrue(log, log.matches("(?s).*" + entry + "1 [^!]*!MESSAGE info\\R" + entry + "2 [^!]*!MESSAGE warn\\R" + entry
                + "4 [^!]*!MESSAGE error\\R" + entry + "4 [^!]*!MESSAGE cause\\R!STACK 0\\Rjava.lang.Exception: boom.*"));
    }

    @Test
    public void versionFileIsInStateFolder() throws Exception
    {
        assertEquals(new File(ws, WorkspaceConstants.WS_VERSIONFILE_PATH).getParent(),
                call(Platform.class, "getStateLocation", plugin) + "");
    }

}
