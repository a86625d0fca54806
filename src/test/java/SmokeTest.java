import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test public void name() { assertEquals("Elverel", RuntimeEnvironment.getApplication().getString(com.elverel.genpact.R.string.app_name)); }
}
