// Build helper for Debian's aapt: pins the committed R.java ids (attr and anim type ids swapped, as aapt1
// wants attr first) and swaps them back in aapt's output, then checks it against R.java and writes library Rs.
//   java build/RTool.java public <R.java> <outResDir> <resDir>...
//   java build/RTool.java fix <aaptOutDir> <R.java> <genSrcDir> [<pkg>=<R.txt or res dir>]...
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Converts resource ids between two layouts in which the app package's type ids 1 and 3 trade
 * places. Public mode reads the committed R.java and collects what the given res dirs define. It
 * then writes values/public.xml, pinning each defined resource to its R.java id with types 1 and 3
 * swapped. Fix mode swaps those types back inside the built .ap_ zip (resources.arsc and binary
 * XML) and in R.txt, then compares every R.java constant with that table. Only if none differ does
 * it write an R class per library package, with values from the table. Both modes share parsed
 * maps of type to field name to an Integer or an int[].
 */
public class RTool {
    /**
     * Public mode returns normally; fix mode exits with fix's result (0, or 1 on a mismatch); bad
     * arguments exit with 2.
     */
    public static void main(String[] a) throws Exception {
        if (a.length >= 3 && a[0].equals("public")) {
            writePublic(a);
        } else if (a.length >= 4 && a[0].equals("fix")) {
            System.exit(fix(a));
        } else {
            System.err.println("usage: public <R.java> <outResDir> <resDir>... | "
                    + "fix <aaptOutDir> <R.java> <genSrcDir> [<pkg>=<R.txt or res dir>]...");
            System.exit(2);
        }
    }

    /** Swaps type ids 0x01 and 0x03 of an app (0x7f) resource id; other values pass unchanged. */
    static int swap(int id) {
        // t is the type byte (bits 16 to 23), and 4 - t maps 1 to 3 and 3 to 1. Example:
        // 0x7f010005 gives t = 1, so (id & 0xff00ffff) = 0x7f000005, OR 3 << 16 gives 0x7f030005.
        int t = (id >>> 16) & 0xff;
        return (id >>> 24) == 0x7f && (t == 1 || t == 3) ? (id & 0xff00ffff) | ((4 - t) << 16) : id;
    }

    static int num(String s) {
        // Accepts hex or decimal; decoding as long and then narrowing keeps the low 32 bits of a
        // literal above 0x7fffffff instead of throwing.
        return (int) (long) Long.decode(s.trim());
    }

    static int[] array(String s) {
        // Braces and whitespace are stripped first, so "{ 0x7f010000, 0x7f010001 }" splits into
        // two numbers. An empty body such as "{ }" yields a zero-length array rather than one
        // empty string that num would reject.
        String body = s.replaceAll("[{}\\s]", "");
        return body.isEmpty() ? new int[0] : Stream.of(body.split(",")).mapToInt(RTool::num).toArray();
    }

    static Map<String, Map<String, Object>> parseJava(Path p) throws Exception {
        // Comments are removed so that commented-out fields are not parsed.
        String s = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        // Group 1 is a class name and sets the current type; groups 2 to 4 are an optional [], the
        // field name and the initializer. [^;] also matches newlines, so array initializers
        // spanning lines are captured whole.
        Matcher m = Pattern.compile("class\\s+(\\w+)|\\bint\\s*(\\[\\s*\\])?\\s+(\\w+)\\s*=\\s*([^;]*);").matcher(s);
        Map<String, Map<String, Object>> r = new TreeMap<>(); // type -> name -> Integer or int[]
        String type = null;
        // Fields seen before any class match have no type and are dropped.
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else if (type != null) {
                r.computeIfAbsent(type, k -> new TreeMap<>())
                        .put(m.group(3), m.group(2) != null ? array(m.group(4)) : (Object) num(m.group(4)));
            }
        }
        return r;
    }

    static Map<String, Map<String, Object>> parseTxt(Path p) throws Exception {
        Map<String, Map<String, Object>> r = new TreeMap<>(); // type -> name -> Integer or int[]
        for (String line : Files.readAllLines(p)) {
            // R.txt lines look like "int attr name 0x7f010000" or "int[] styleable Foo { ... }";
            // the limit of 4 keeps the array body in one field. Lines with fewer than four fields
            // are ignored.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length == 4) {
                r.computeIfAbsent(f[1], k -> new TreeMap<>())
                        .put(f[2], f[0].equals("int[]") ? array(f[3]) : (Object) num(f[3]));
            }
        }
        return r;
    }

    // ---- mode public ----

    static void writePublic(String[] a) throws Exception {
        // Arguments: a[1] is R.java, a[2] is the output res dir, and a[3] onward are res dirs to
        // scan.
        Map<String, Map<String, Object>> r = parseJava(Path.of(a[1]));
        Map<String, Map<String, String>> defined = new HashMap<>();
        for (int i = 3; i < a.length; i++) {
            scanRes(Path.of(a[i]), defined);
        }
        // attrs that R.attr lacks: R.styleable.S_name = index into the int[] S
        Map<String, Object> styleable = r.getOrDefault("styleable", Map.of());
        // computeIfAbsent ensures attrs recovered from styleables have a map to go into even when
        // R.java has no attr class.
        Map<String, Object> attrs = r.computeIfAbsent("attr", k -> new TreeMap<>());
        for (Map.Entry<String, Object> e : styleable.entrySet()) {
            if (!(e.getValue() instanceof Integer)) {
                continue;
            }
            String field = e.getKey();
            String owner = null;
            // The owner is the longest int[] name that prefixes the field followed by "_".
            // Example: with Foo and Foo_Bar arrays, Foo_Bar_size belongs to Foo_Bar and names attr
            // "size", not "Bar_size".
            for (Map.Entry<String, Object> g : styleable.entrySet()) {
                if (g.getValue() instanceof int[] && field.startsWith(g.getKey() + "_")
                        && (owner == null || g.getKey().length() > owner.length())) {
                    owner = g.getKey();
                }
            }
            if (owner == null) {
                continue;
            }
            String name = field.substring(owner.length() + 1);
            int[] ids = (int[]) styleable.get(owner);
            int index = (Integer) e.getValue();
            // Framework attrs (android_ prefix), out-of-range indexes and ids outside package 0x7f
            // are skipped. putIfAbsent keeps any value R.attr already gives.
            if (!name.startsWith("android_") && index < ids.length && ids[index] >>> 24 == 0x7f) {
                attrs.putIfAbsent(name, ids[index]);
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Generated by build/RTool.java from R.java: attr and anim type ids are swapped. -->\n<resources>\n");
        for (String id : r.getOrDefault("id", Map.of()).keySet()) {
            sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        int pinned = 0;
        int skipped = 0;
        for (Map.Entry<String, Map<String, Object>> t : r.entrySet()) {
            if (t.getKey().equals("styleable")) {
                continue;
            }
            Map<String, String> names = defined.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Object> e : t.getValue().entrySet()) {
                // Other types are pinned only if a scanned res dir defines them. The map turns the
                // R field name back into the resource name, which may contain dots.
                String name = t.getKey().equals("id") ? e.getKey() : names.get(e.getKey());
                // Both undefined names and int[] values count as skipped.
                if (name == null || !(e.getValue() instanceof Integer)) {
                    skipped++;
                    continue;
                }
                // The pinned id is swap of the R.java value, e.g. 0x7f030002 is written as
                // 0x7f010002.
                sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        t.getKey(), name, swap((Integer) e.getValue())));
                pinned++;
            }
        }
        Path out = Path.of(a[2], "values");
        Files.createDirectories(out);
        Files.writeString(out.resolve("public.xml"), sb.append("</resources>\n"));
        System.out.println("RTool: pinned " + pinned + " ids, " + skipped + " not defined yet -> " + out.resolve("public.xml"));
    }

    /** Records the resources a res dir defines: type -> R field name ('.' as '_') -> resource name. */
    static void scanRes(Path res, Map<String, Map<String, String>> defined) throws Exception {
        // A missing res dir adds nothing.
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            // Sorted listing makes results repeatable; since define uses putIfAbsent, the first
            // definition in this order wins.
            dirs = s.filter(Files::isDirectory).sorted().toList();
        }
        for (Path dir : dirs) {
            // Qualifiers are dropped, so "drawable-hdpi" counts as type "drawable".
            String type = dir.getFileName().toString().split("-")[0];
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) {
                // Hidden files are skipped.
                files = s.filter(f -> !f.getFileName().toString().startsWith(".")).sorted().toList();
            }
            for (Path f : files) {
                String name = f.getFileName().toString();
                if (!type.equals("values")) {
                    // File resources are named by the text before the first dot, e.g. "ic_x.9.png"
                    // gives "ic_x".
                    define(defined, type, name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
                } else if (name.endsWith(".xml")) {
                    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile())
                            .getDocumentElement();
                    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                        if (n instanceof Element el) {
                            String tag = el.getTagName();
                            // An item takes its type attribute; any tag ending in "array" becomes
                            // "array", declare-styleable becomes "styleable", and other tags are
                            // their own type.
                            define(defined, tag.equals("item") ? el.getAttribute("type")
                                    : tag.endsWith("array") ? "array" : tag.equals("declare-styleable") ? "styleable" : tag,
                                    el.getAttribute("name"));
                            if (tag.equals("declare-styleable")) {
                                // Attrs declared inside a declare-styleable also define attr
                                // entries.
                                for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
                                    if (c instanceof Element ce && ce.getTagName().equals("attr")) {
                                        define(defined, "attr", ce.getAttribute("name"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    static void define(Map<String, Map<String, String>> defined, String type, String name) {
        // Empty types or names (getAttribute returns "" when absent) and namespaced names
        // containing ':' are ignored. The key uses '_' for '.', e.g. "Theme.App" is keyed
        // "Theme_App".
        if (!type.isEmpty() && !name.isEmpty() && !name.contains(":")) {
            defined.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
        }
    }

    // ---- mode fix ----

    static int fix(String[] a) throws Exception {
        // Arguments: a[1] is aapt's output dir, a[2] the committed R.java, a[3] the generated
        // source root, and a[4] onward are libraries.
        Path out = Path.of(a[1]);
        fixApk(out.resolve("resources.ap_"));
        Path txt = out.resolve("R.txt");
        String s = Files.readString(txt);
        // R.txt is rewritten only while it still shows attr under 0x7f01 or anim under 0x7f03, so
        // a second run does not swap it back. The replacement covers every 0x7f01xxxx or
        // 0x7f03xxxx literal, including those inside array bodies.
        if (Pattern.compile("(?m)^int attr \\S+ 0x7f01|^int anim \\S+ 0x7f03").matcher(s).find()) {
            Files.writeString(txt, Pattern.compile("0x7f0[13][0-9a-fA-F]{4}").matcher(s)
                    .replaceAll(m -> String.format("0x%08x", swap(num(m.group())))));
        }
        Map<String, Map<String, Object>> table = parseTxt(txt);
        Map<String, Map<String, Object>> committed = parseJava(Path.of(a[2]));
        int differ = 0;
        int absent = 0;
        // Constants R.java has but the table lacks are only counted. deepEquals is needed so int[]
        // values compare by content.
        for (Map.Entry<String, Map<String, Object>> t : committed.entrySet()) {
            for (Map.Entry<String, Object> e : t.getValue().entrySet()) {
                Object v = table.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                if (v == null) {
                    absent++;
                } else if (!Objects.deepEquals(v, e.getValue())) {
                    differ++;
                    System.out.println("RTool: R." + t.getKey() + "." + e.getKey() + " is " + show(e.getValue())
                            + " in R.java but " + show(v) + " in aapt's table");
                }
            }
        }
        System.out.println("RTool: " + differ + " R.java constants differ, " + absent + " not in aapt's table");
        // Any mismatch fails the run before any library R is written.
        if (differ > 0) {
            return 1;
        }
        Map<String, Map<String, TreeSet<String>>> wanted = new TreeMap<>();
        List<String> libs = new ArrayList<>();
        for (int i = 4; i < a.length; i++) {
            // Arguments containing '=' are pkg=path pairs; any other argument is a directory
            // expanded by unpacked.
            libs.addAll(a[i].contains("=") ? List.of(a[i]) : unpacked(Path.of(a[i])));
        }
        for (String lib : libs) {
            String[] kv = lib.split("=", 2);
            Path p = Path.of(kv[1]);
            Map<String, TreeSet<String>> w = wanted.computeIfAbsent(kv[0], k -> new TreeMap<>());
            // Only symbol names come from a library: from its R.txt, or from the whole app table
            // when the path is a directory. Repeated packages merge into one name set.
            for (Map.Entry<String, Map<String, Object>> t : (Files.isDirectory(p) ? table : parseTxt(p)).entrySet()) {
                w.computeIfAbsent(t.getKey(), k -> new TreeSet<>()).addAll(t.getValue().keySet());
            }
        }
        for (Map.Entry<String, Map<String, TreeSet<String>>> pkg : wanted.entrySet()) {
            writeR(Path.of(a[3]), pkg.getKey(), pkg.getValue(), table);
        }
        return 0;
    }

    /** pkg=R.txt for each library unpacked in dir/NAME/x (an apklib without R.txt: pkg=its folder). */
    static List<String> unpacked(Path dir) throws Exception {
        List<String> libs = new ArrayList<>();
        try (Stream<Path> folders = Files.list(dir)) {
            // Each child folder f is looked at as f/x, in sorted order.
            for (Path x : folders.map(f -> f.resolve("x")).sorted().toList()) {
                Path manifest = x.resolve("AndroidManifest.xml");
                // Only folders with both a res dir and a manifest count; the package comes from
                // the manifest root's package attribute.
                if (Files.isDirectory(x.resolve("res")) && Files.exists(manifest)) {
                    String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
                            .getDocumentElement().getAttribute("package");
                    Path txt = x.resolve("R.txt");
                    libs.add(pkg + "=" + (Files.exists(txt) ? txt : x));
                }
            }
        }
        return libs;
    }

    static String show(Object v) {
        if (v instanceof int[] ids) {
            StringBuilder sb = new StringBuilder("{");
            for (int id : ids) {
                // A length above 1 means an element is already present after "{", so a separator
                // is needed.
                sb.append(sb.length() > 1 ? ", " : "").append(String.format("0x%08x", id));
            }
            return sb.append("}").toString();
        }
        return String.format("0x%08x", (Integer) v);
    }

    static void writeR(Path gen, String pkg, Map<String, TreeSet<String>> wanted, Map<String, Map<String, Object>> table)
            throws Exception {
        StringBuilder sb = new StringBuilder("// Generated by build/RTool.java from aapt's R.txt.\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        int count = 0;
        for (Map.Entry<String, TreeSet<String>> t : wanted.entrySet()) {
            // Values always come from the app's table. Names missing there produce no field and
            // are not counted.
            Map<String, Object> values = table.getOrDefault(t.getKey(), Map.of());
            StringBuilder fields = new StringBuilder();
            for (String name : t.getValue()) {
                Object v = values.get(name);
                if (v instanceof int[]) {
                    fields.append("        public static final int[] ").append(name).append(" = ")
                            .append(show(v)).append(";\n");
                } else if (v != null) {
                    fields.append("        public static final int ").append(name).append(" = ")
                            .append(t.getKey().equals("styleable") ? v.toString() : show(v)).append(";\n");
                }
                count += v != null ? 1 : 0;
            }
            // A type class is written only if at least one of its fields was found.
            if (fields.length() > 0) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n").append(fields).append("    }\n");
            }
        }
        // Package "a.b" is written to gen/a/b/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n"));
        System.out.println("RTool: " + count + " symbols -> " + file);
    }

    /** Swaps types 1 and 3 back in resources.arsc and in every compiled XML of the .ap_ (a zip). */
    static void fixApk(Path ap) throws Exception {
        // The whole zip is held in memory as two lists kept parallel by index.
        List<ZipEntry> entries = new ArrayList<>();
        List<byte[]> data = new ArrayList<>();
        try (ZipFile z = new ZipFile(ap.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                entries.add(e);
                data.add(z.getInputStream(e).readAllBytes());
            }
        }
        int arsc = -1;
        for (int i = 0; i < entries.size(); i++) {
            // If several entries have the name, the last one is used.
            arsc = entries.get(i).getName().equals("resources.arsc") ? i : arsc;
        }
        // fixTable edits the entry's byte array in place through the wrapping buffer. When nothing
        // is swapped, the XML files and the zip are left untouched, which guards against swapping
        // twice.
        if (arsc < 0 || !fixTable(le(data.get(arsc)))) {
            System.out.println("RTool: " + ap + " has no type to swap (already fixed?)");
            return;
        }
        int xmls = 0;
        for (int i = 0; i < entries.size(); i++) {
            ByteBuffer b = le(data.get(i));
            // 0x0003 is the binary XML document chunk type; other .xml entries are copied
            // unchanged.
            if (entries.get(i).getName().endsWith(".xml") && b.limit() >= 8 && b.getShort(0) == 0x0003) {
                fixXml(b);
                xmls++;
            }
        }
        // Writing to a sibling .tmp and then moving it over the original means a failed write does
        // not leave a half-written .ap_.
        Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (int i = 0; i < entries.size(); i++) {
                ZipEntry e = new ZipEntry(entries.get(i).getName());
                byte[] d = data.get(i);
                e.setTime(entries.get(i).getTime());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; deflated entries have them computed.
                if (entries.get(i).getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    e.setMethod(ZipEntry.STORED);
                    e.setSize(d.length);
                    e.setCompressedSize(d.length);
                    e.setCrc(crc.getValue());
                }
                zo.putNextEntry(e);
                zo.write(d);
                zo.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("RTool: swapped attr/anim ids in resources.arsc and " + xmls + " XML files of " + ap);
    }

    /**
     * The Android resource format is little-endian.
     */
    static ByteBuffer le(byte[] d) {
        return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * A chunk header is type (u16), header size (u16 at +2) and total size (u32 at +4).
     */
    static int headerSize(ByteBuffer b, int chunk) {
        return b.getShort(chunk + 2) & 0xffff;
    }

    static int size(ByteBuffer b, int chunk) {
        return b.getInt(chunk + 4);
    }

    /** Returns false if the app package's types 1 and 3 are already anim and attr. */
    static boolean fixTable(ByteBuffer b) {
        boolean swapped = false;
        // Walks the top-level chunks after the table header.
        for (int p = headerSize(b, 0); p < size(b, 0); p += size(b, p)) {
            // Only package chunks (0x0200) whose id at +8 is 0x7f are handled.
            if (b.getShort(p) != 0x0200 || b.getInt(p + 8) != 0x7f) {
                continue;
            }
            // The type-strings offset follows the 8-byte header, the 4-byte id and the 256-byte
            // name: 8 + 4 + 256 = 268.
            int types = p + b.getInt(p + 268);
            // Pool index 0 and 2 name type ids 1 and 3.
            String first = poolString(b, types, 0);
            String third = poolString(b, types, 2);
            if (first.equals("anim") && third.equals("attr")) {
                return false;
            }
            if (!first.equals("attr") || !third.equals("anim")) {
                throw new IllegalStateException("types 1 and 3 are " + first + " and " + third + ", not attr and anim");
            }
            // Swapping the first and third string offsets renames types 1 and 3 without moving
            // string data.
            int offsets = types + headerSize(b, types);
            int o0 = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 8));
            b.putInt(offsets + 8, o0);
            for (int c = p + headerSize(b, p); c < p + size(b, p); c += size(b, c)) {
                int type = b.getShort(c) & 0xffff;
                // Type (0x0201) and type-spec (0x0202) chunks hold their type id at +8. Byte 1
                // becomes swap(0x7f010000) = 0x7f030000, shifted right 16 = 0x7f03, cast to byte =
                // 3.
                if (type == 0x0201 || type == 0x0202) {
                    b.put(c + 8, (byte) (swap(0x7f000000 | (b.get(c + 8) & 0xff) << 16) >>> 16));
                }
                if (type == 0x0201) {
                    fixType(b, c);
                }
            }
            swapped = true;
        }
        return swapped;
    }

    /**
     * Pool header: flags at +16, strings start at +20, and the offsets array follows the header.
     */
    static String poolString(ByteBuffer b, int pool, int index) {
        int at = pool + b.getInt(pool + 20) + b.getInt(pool + headerSize(b, pool) + 4 * index);
        // With the UTF-8 flag, a UTF-16 length of one or two bytes is skipped, then the byte
        // length is read. Its high bit marks two bytes, e.g. 0x81 0x05 gives (1 << 8) | 5 = 261.
        if ((b.getInt(pool + 16) & 0x100) != 0) {
            at += (b.get(at) & 0x80) != 0 ? 2 : 1;
            int n = b.get(at) & 0xff;
            if ((n & 0x80) != 0) {
                n = (n & 0x7f) << 8 | (b.get(at + 1) & 0xff);
                at++;
            }
            return new String(b.array(), at + 1, n, StandardCharsets.UTF_8);
        }
        // UTF-16 strings store a code-unit count in one or two shorts, so the string spans 2 * n
        // bytes.
        int n = b.getShort(at) & 0xffff;
        if ((n & 0x8000) != 0) {
            n = (n & 0x7fff) << 16 | (b.getShort(at + 2) & 0xffff);
            at += 2;
        }
        return new String(b.array(), at + 2, 2 * n, StandardCharsets.UTF_16LE);
    }

    static void fixType(ByteBuffer b, int c) {
        // Only type chunks with a plain 32-bit offset per entry are decoded; sparse or 16-bit
        // layouts stop the run.
        if ((b.get(c + 9) & 0x03) != 0) {
            throw new IllegalStateException("sparse or 16-bit offset type chunks are not handled");
        }
        // Entry count is at +12 and the entries start offset at +16.
        int count = b.getInt(c + 12);
        int entries = c + b.getInt(c + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(c + headerSize(b, c) + 4 * i);
            // -1 marks an absent entry.
            if (offset == -1) {
                continue;
            }
            int e = entries + offset;
            int entrySize = b.getShort(e) & 0xffff;
            // Without the complex flag, a single Res_value follows the entry header.
            if ((b.getShort(e + 2) & 0x0001) == 0) {
                fixValue(b, e + entrySize);
                continue;
            }
            // A complex entry holds its parent reference at +8 and map count at +12. Each 12-byte
            // map item is an attr name id followed by a Res_value, and both are swapped.
            b.putInt(e + 8, swap(b.getInt(e + 8)));
            for (int m = 0, maps = b.getInt(e + 12); m < maps; m++) {
                int map = e + entrySize + 12 * m;
                b.putInt(map, swap(b.getInt(map)));
                fixValue(b, map + 4);
            }
        }
    }

    /** Res_value: references and attribute references (also the dynamic ones) get their id swapped. */
    static void fixValue(ByteBuffer b, int v) {
        // The Res_value data type is at +3 and the data at +4. Reference, attribute and their
        // dynamic forms (0x01, 0x02, 0x07, 0x08) hold ids.
        int type = b.get(v + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            b.putInt(v + 4, swap(b.getInt(v + 4)));
        }
    }

    static void fixXml(ByteBuffer b) {
        // Walks the chunks after the XML header.
        for (int c = headerSize(b, 0); c < size(b, 0); c += size(b, c)) {
            int type = b.getShort(c) & 0xffff;
            int x = c + headerSize(b, c);
            // The resource map (0x0180) is a flat array of attr ids, so every 4-byte word is
            // swapped.
            if (type == 0x0180) {
                for (int i = x; i < c + size(b, c); i += 4) {
                    b.putInt(i, swap(b.getInt(i)));
                }
            } else if (type == 0x0102) {
                // For a start element (0x0102), attributes begin at the offset in +8 with the
                // stride in +10, and the count is in +12. Each attribute's typed value sits 12
                // bytes into it.
                int start = b.getShort(x + 8) & 0xffff;
                int attrSize = b.getShort(x + 10) & 0xffff;
                for (int i = 0, n = b.getShort(x + 12) & 0xffff; i < n; i++) {
                    fixValue(b, x + start + i * attrSize + 12);
                }
            } else if (type == 0x0104) {
                // A CDATA chunk (0x0104) has its typed value after a 4-byte string reference.
                fixValue(b, x + 4);
            }
        }
    }
}
