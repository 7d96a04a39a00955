/*
 * Runs under Robolectric to check that every field of R.drawable, R.mipmap and R.raw resolves to a
 * resource of its own name, that drawables load, and that raw resources match their source files
 * byte for byte.
 */
package norlevik.confucius.hsk;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	final Resources res = RuntimeEnvironment.getApplication().getResources();

	void check(Class<?> type) throws Exception
	{
		String kind = type.getSimpleName();
		for (Field f : type.getFields())
		{
			// The R fields are static, so null serves as the receiver.
			int id = f.getInt(null);
			assertEquals("norlevik.confucius.hsk:" + kind + "/" + f.getName(), res.getResourceName(id));
			if (kind.equals("drawable")) assertNotNull(res.getDrawable(id, null));
			if (kind.equals("raw"))
				try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("src/main/res/raw"), f.getName() + ".*"))
				{
					assertArrayEquals(Files.readAllBytes(files.iterator().next()), res.openRawResource(id).readAllBytes());
				}
		}
	}

	@Test
	public void drawables() throws Exception
	{
		check(R.drawable.class);
	}

	@Test
	public void launcherIcon() throws Exception
	{
		// The application's manifest icon must be this mipmap.
		assertEquals(R.mipmap.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
		check(R.mipmap.class);
	}

	@Test
	public void rawFiles() throws Exception
	{
		check(R.raw.class);
	}
}
