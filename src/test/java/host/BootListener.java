// Boots the mixins before JUnit loads any test class.
package host;

import org.junit.platform.launcher.*;

public class BootListener implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) { Host.MixinLauncher.boot(); }
}
