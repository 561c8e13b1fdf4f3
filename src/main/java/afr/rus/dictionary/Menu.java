package afr.rus.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The program's start and its dictionary. The entries come from OtherRecords, which passes them
 * to loadrecords; main then looks up each word typed on standard input, in either direction.
 */
public class Menu {

    /** Each headword, in call order, with its Russian rendering in Cyrillic and in Latin. */
    private static final Map<String, String[]> records = new LinkedHashMap<>();

    /**
     * Keeps one entry. A repeated headword keeps its latest translation, so loading the same
     * entries twice repeats nothing; a translation shared by several headwords stands under each.
     */
    public static void loadrecords(String afrikaans, String russian, String latin) {
        records.put(afrikaans, new String[] {russian, latin});
    }

    /**
     * Fills the dictionary, then reads words from standard input until it ends. A word is looked
     * up as an Afrikaans headword and as a Russian word in Cyrillic or Latin, ignoring letter case
     * only, and each matching entry is printed as "headword — Cyrillic (Latin)".
     */
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        OtherRecords.load();
        out.println("The dictionary holds " + records.size() + " words.");
        out.println("Type an Afrikaans word, or a Russian one in Cyrillic or Latin, to translate it.");
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.strip();
            if (word.isEmpty()) {
                out.println("Type a word to look it up.");
                continue;
            }
            boolean found = false;
            for (Map.Entry<String, String[]> entry : records.entrySet()) {
                String[] russian = entry.getValue();
                if (entry.getKey().equalsIgnoreCase(word) || russian[0].equalsIgnoreCase(word)
                        || russian[1].equalsIgnoreCase(word)) {
                    out.println(entry.getKey() + " — " + russian[0] + " (" + russian[1] + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println("Not found: " + word);
            }
        }
    }
}
