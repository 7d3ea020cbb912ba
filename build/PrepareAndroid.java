// Build step (run by the pom with `java build/PrepareAndroid.java`): Maven cannot unpack .aar files and aapt 1
// cannot read some library resources as shipped. For every AAR in a folder it puts classes.jar and libs/*.jar
// into the given classes folder; for the app's AARs it also copies res/ with the rewrites aapt 1 needs, then
// links the app's and the libraries' resources into target/resources.ap_ and writes every R class.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class PrepareAndroid {
    /**
     * Only the first package="…" in the manifest text counts, because the matcher is asked for a
     * single find.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * The body group stops at the first '<', so a macro whose body holds child elements is not
     * collected.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    public static void main(String[] a) throws Exception {
        // Both paths are read before the argument count is checked, so fewer than two arguments
        // fail here.
        Path aars = Paths.get(a[0]), classes = Paths.get(a[1]);
        // With exactly two arguments only classes are unpacked, in directory order; a later jar's
        // file replaces an earlier one of the same name.
        if (a.length == 2) { // test AARs: classes only
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
                for (Path aar : ds) try (ZipFile zip = new ZipFile(aar.toFile())) { unjar(zip, classes); }
            }
            return;
        }
        Path work = Paths.get(a[2]), gen = Paths.get(a[3]), manifest = Paths.get(a[4]), res = Paths.get(a[5]);
        Path apk = Paths.get(a[6]), extraDir = Paths.get(a[8]);
        String frameworkRes = a[7], extraAndroid = work.resolve("android-extra.apk").toString();
        // Seeds the --extra-packages list, so an R class is also written for this package.
        List<String> packages = new ArrayList<>(List.of("com.work.authorization"));
        List<Path> resDirs = new ArrayList<>();
        // Shared by all AARs and filled before any rewrite, so one library's macro expands in
        // another's files; a later definition of the same name replaces the earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(files::add); }
        // Sorting fixes which jar's duplicate class wins and the order of the -S folders.
        Collections.sort(files);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replace(".aar", "");
            // Matches the output paths below, since every resource entry name starts with "res/".
            Path libRes = work.resolve(name).resolve("res");
            // Set only by a file under res/, so an AAR with no resources adds no -S folder.
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(zip.getInputStream(entry).readAllBytes(), "UTF-8"));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjarStream(zip.getInputStream(entry), classes);
                    } else if (n.startsWith("res/") && !entry.isDirectory()) {
                        Path out = work.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        // XML is decoded to scan for macros, and the file is written from that
                        // decoded text.
                        if (n.endsWith(".xml")) {
                            String s = new String(data, "UTF-8");
                            Matcher m = MACRO.matcher(s);
                            while (m.find()) macros.put(m.group(1), m.group(2));
                            data = s.getBytes("UTF-8");
                        }
                        Files.write(out, data);
                        hasRes = true;
                    }
                }
            }
            if (hasRes) resDirs.add(libRes);
        }
        // Runs after the loop so the macro map is complete.
        for (Path dir : resDirs) rewrite(dir, macros);
        // API 31+ framework resources that libraries use, missing from Android 10's framework-res: a tiny
        // second package named android declares them at their SDK 35 ids.
        run(List.of("aapt", "package", "-f", "-x", "-M", extraDir.resolve("AndroidManifest.xml").toString(),
                "-S", extraDir.resolve("res").toString(), "-I", frameworkRes, "-F", extraAndroid));
        Files.createDirectories(gen);
        // aapt 1 gives the first -S folder precedence, so the app's res overrides any library's;
        // --auto-add-overlay lets later folders add names the first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", res.toString()));
        for (Path dir : resDirs) { cmd.add("-S"); cmd.add(dir.toString()); }
        cmd.addAll(List.of("-I", frameworkRes, "-I", extraAndroid, "-J", gen.toString(),
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages)), "-F", apk.toString()));
        run(cmd);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build with the
        // failing command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd);
    }

    /**
     * Same selection as in main's loop, for the classes-only mode.
     */
    static void unjar(ZipFile zip, Path target) throws IOException {
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            if (entry.getName().equals("classes.jar") || (entry.getName().startsWith("libs/") && entry.getName().endsWith(".jar")))
                unjarStream(zip.getInputStream(entry), target);
        }
    }

    static void unjarStream(InputStream in, Path target) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips the jar manifest and the .SF and .RSA signature files, so the merged folder
            // carries no jar's signature.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
            Path out = target.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry; REPLACE_EXISTING lets
            // a later jar overwrite.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // The rewrites that make aapt 1 accept library resources written for newer tools.
    static void rewrite(Path dir, Map<String, String> macros) throws IOException {
        List<Path> xmls = new ArrayList<>();
        // Collects every XML path first, so files are rewritten only after the walk is closed.
        try (var s = Files.walk(dir)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
        for (Path f : xmls) {
            // The untouched text is kept so an unchanged file is not rewritten.
            String s = new String(Files.readAllBytes(f), "UTF-8"), o = s;
            // Also matches qualified folders such as values-v21.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Expands both text references and quoted attribute values, e.g. a macro foo with body
            // @string/bar turns <item>@macro/foo</item> into <item>@string/bar</item>.
            for (Map.Entry<String, String> m : macros.entrySet()) s = s.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
            // The definitions go only after their uses are expanded.
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            if (values) {
                // Both the self-closing and the empty-pair forms of <id> become <item type="id">.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from redeclared android: attrs in either attribute order.
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                // A percentage dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen>
                // gives <item type="dimen" format="fraction" name="w">50%</item>.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside values folders, every @id/ reference becomes @+id/, so aapt declares ids
                // that no values file defines.
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (!s.equals(o)) Files.write(f, s.getBytes("UTF-8"));
        }
    }
}
