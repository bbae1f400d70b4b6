/*
 * Tests the plain helpers: date formatting by day, collection conversion where null or empty input
 * gives null, and file and stream copy and delete. The stream tests use two small wrappers,
 * Closing and ClosingOut, that record close and can make read fail, to show copy closes both ends
 * on success and on error. The TemporaryFolder rule gives each test a fresh folder for its files.
 */
package net.pelronix.lottery.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DateTimeUtil, CollectionUtil and StreamUtil (TextUtils in delete needs Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void datesFormatAsYearMonthDayInTheDefaultZone() {
        // 23:59:59 on the last day of a year checks the date is not shifted into the next day in
        // the default zone.
        Calendar late = new GregorianCalendar(1999, Calendar.DECEMBER, 31, 23, 59, 59);
        assertEquals("1999-12-31", DateTimeUtil.getSampleData(late.getTime()));
        assertEquals("1999-12-31", DateTimeUtil.getDate(late.getTimeInMillis())); // epoch milliseconds
        // Midnight at the start of a day, with month and day padded to two digits.
        assertEquals("2018-03-05", DateTimeUtil.getDate(new GregorianCalendar(2018, Calendar.MARCH, 5).getTimeInMillis()));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void collectionsConvertAndNullOrEmptyGiveNull() {
        // The null is cast so the List overload is chosen.
        assertNull(CollectionUtil.toArray((List<String>) null, String.class));
        assertNull(CollectionUtil.toArray(new ArrayList<String>(), String.class));
        assertNull(CollectionUtil.toArray(new HashSet<String>(), String.class));
        assertNull(CollectionUtil.toHashSet(new String[0]));
        assertNull(CollectionUtil.toArrayList(null));
        String[] fromList = CollectionUtil.toArray(Arrays.asList("b", "a", "b"), String.class);
        assertArrayEquals(new String[]{"b", "a", "b"}, fromList);
        // The array must have the runtime type String[], built from the class argument, not
        // Object[].
        assertEquals(String[].class, fromList.getClass());
        assertArrayEquals(new String[]{"x"}, CollectionUtil.toArray(Collections.singleton("x"), String.class));
        assertNull(CollectionUtil.toArray((List) Arrays.asList(1), String.class)); // not a String: null
        // Duplicates collapse in the set; order is not compared.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), CollectionUtil.toHashSet(new String[]{"a", "b", "a"}));
        // The list keeps both order and duplicates.
        assertEquals(Arrays.asList("b", "a", "b"), CollectionUtil.toArrayList(new String[]{"b", "a", "b"}));
        assertTrue(CollectionUtil.isListEmpty(null));
        assertTrue(CollectionUtil.isListEmpty(new ArrayList()));
        assertFalse(CollectionUtil.isListEmpty(Arrays.asList(0)));
    }

    @Test
    public void copyMakesTheParentFoldersAndAMissingFileCopiesNothing() throws IOException {
        byte[] data = new byte[2500]; // more than the 1 KB buffer
        // Byte values cycle through 0 to 255, so a misplaced chunk would change the content.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File in = tmp.newFile("in.bin");
        Files.write(in.toPath(), data);
        // The folders a/b do not exist yet; copy must create them.
        File out = new File(tmp.getRoot(), "a/b/out.bin");
        assertTrue(StreamUtil.copy(in, out));
        assertArrayEquals(data, Files.readAllBytes(out.toPath()));

        File missing = new File(tmp.getRoot(), "missing.bin");
        File target = new File(tmp.getRoot(), "c/target.bin");
        assertFalse(StreamUtil.copy(missing, target));
        // A failed copy leaves no empty target file behind.
        assertFalse(target.exists());
        // The stream overload also reports false when the source is missing.
        assertFalse(StreamUtil.copy(missing, new ByteArrayOutputStream()));
    }

    @Test
    public void streamCopyClosesBothStreamsEvenWhenItFails() {
        Closing in = new Closing(new ByteArrayInputStream("abc".getBytes()), false);
        ClosingOut out = new ClosingOut();
        assertTrue(StreamUtil.copy(in, out));
        assertEquals("abc", out.toString());
        assertTrue(in.closed && out.closed);

        // read throws at once, so copy fails before writing anything.
        Closing broken = new Closing(new ByteArrayInputStream(new byte[1]), true);
        ClosingOut out2 = new ClosingOut();
        assertFalse(StreamUtil.copy(broken, out2));
        assertTrue(broken.closed && out2.closed);
    }

    @Test
    public void deleteRemovesAnExistingFileOnly() throws IOException {
        File file = tmp.newFile("gone.txt");
        assertFalse(StreamUtil.delete(null));
        // An empty path is refused just as null is.
        assertFalse(StreamUtil.delete(""));
        assertTrue(StreamUtil.delete(file.getPath()));
        assertFalse(file.exists());
        // A second delete of the same path finds no file and reports false.
        assertFalse(StreamUtil.delete(file.getPath()));
    }

    /**
     * Only read(byte[]) is overridden, so the failure shows only to a copy that reads through that
     * method.
     */
    private static class Closing extends java.io.FilterInputStream {
        boolean closed;
        final boolean fail;

        Closing(InputStream in, boolean fail) {
            super(in);
            this.fail = fail;
        }

        @Override
        public int read(byte[] b) throws IOException {
            if (fail) throw new IOException("read failed");
            return super.read(b);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            super.close();
        }
    }

    /**
     * Records close without discarding content, so the copied bytes stay readable afterwards.
     */
    private static class ClosingOut extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }
}
