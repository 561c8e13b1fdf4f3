/*
 * Runs Menu.main as a user would and checks what it prints. The run helper swaps standard input
 * and output for byte buffers, then restores them. Because the dictionary map is static, it keeps
 * its entries from one run to the next.
 */
package afr.rus.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** Runs Menu.main as a user would, with a given standard input, and reads what it prints. */
class MenuTest {

    /** Feeds the lines to Menu.main and returns all that it prints. */
    private static String run(String input) throws Exception {
        // The real streams are saved so the finally block can restore them even when main throws.
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    @Test
    void startFillsTheDictionaryOnceAndGivesAHint() throws Exception {
        // The first run fills the static map, and the second loads the same entries again. A count
        // of 1188 shows the repeats replaced entries rather than adding to them; with empty input
        // only the count and hint lines appear.
        run("");
        String start = run("");
        assertTrue(start.startsWith("The dictionary holds 1188 words.\n"), start);
        assertEquals(2, start.lines().count(), start);
    }

    @Test
    void translatesAnAfrikaansHeadword() throws Exception {
        // AAND matches the headword aand because the comparison ignores letter case.
        assertTrue(run("AAND\n").endsWith("\naand — ночь (noč')\n"));
    }

    @Test
    void findsEveryHeadwordForARussianWordInCyrillicOrLatin() throws Exception {
        String both = "breë — широкий (širokij)\nbreed — широкий (širokij)\n";
        // Both headwords share one translation, so each is printed, in load order.
        assertTrue(run("широкий\n").endsWith("\n" + both));
        assertTrue(run("širokij\n").endsWith("\n" + both));
    }

    @Test
    void foldsOnlyLetterCaseAndAnswersMissingAndEmptyWords() throws Exception {
        // voel and voël stay distinct since only letter case is folded. The empty line gets the
        // hint, and xyz is reported as not found.
        String out = run("voel\nvoël\n\nxyz\n");
        assertTrue(out.endsWith("\nvoel — чувствовать (čuvstvovat')\n"
                + "voël — поразить (porazit')\n"
                + "Type a word to look it up.\n"
                + "Not found: xyz\n"), out);
    }
}
