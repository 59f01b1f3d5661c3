/*
 * Prepares AAR dependencies for a build that packages resources with aapt 1. main first fills fw
 * with the framework's public resources from an aapt dump, then unpacks each AAR, merges its jars
 * into the classes dir and records its res dir and package. Every library res dir gets a macro
 * pass before any is rewritten, then sanitize edits the XML in place, counting edits in fixes and
 * gathering substitute attrs in compatAttrs. One aapt package call then reads app, compat and
 * library res, and its R.java is reshaped so that library R classes can inherit from it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper run by exec-maven-plugin (java AarPrep.java ...), before compile.
 * For every .aar on the given path: unzip it, copy classes.jar + libs/*.jar content into the
 * classes dir, make its res/ digestible by Debian's aapt 1 (API 29), then run aapt once
 * for app + all libraries (R.java, resources .ap_), add an R class for every library package,
 * and write Robolectric's com/android/tools/test_config.properties.
 */
public class AarPrep {
  /**
   * Matches a line of aapt's resource dump for a framework entry (package 0x01), capturing type,
   * name and hex flags; main keeps only entries whose flags carry 0x40000000, the public-resource
   * bit of the resource table format.
   */
  static final Pattern FW = Pattern.compile("spec resource 0x01\\w+ android:([\\w-]+)/([^:\\s]+): flags=0x([0-9a-f]+)");
  static final Pattern ANDROID_REF = Pattern.compile("^[?@]\\*?android:(?:(\\w+)/)?([\\w.]+)$");
  static Set<String> fw = new HashSet<>();           // public framework resources, "type/name"
  static Map<String, String> macros = new HashMap<>(); // <macro> name -> value (aapt2-only tag)
  static Set<String> compatAttrs = new TreeSet<>();     // app attrs standing in for API 30+ android: attrs
  /**
   * Running count of edits over all files; sanitize compares it before and after each file to
   * decide whether to write that file back, and main prints the total.
   */
  static int fixes;

  /**
   * Arguments are --name value pairs; --work, --classes, --gen, --apk, --manifest, --res,
   * --assets, --test-config and --path must be given, while --aapt, --framework and
   * --extra-packages have defaults.
   */
  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Pairs are read two at a time, so a trailing unpaired argument is ignored, and a repeated
    // name keeps its last value.
    for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i], args[i + 1]);
    String aapt = o.getOrDefault("--aapt", "aapt");
    String framework = o.getOrDefault("--framework", "/usr/share/android-framework-res/framework-res.apk");
    Path work = Paths.get(o.get("--work")), classes = Paths.get(o.get("--classes"));
    Path gen = Paths.get(o.get("--gen")), apk = Paths.get(o.get("--apk"));
    Path manifest = Paths.get(o.get("--manifest")), res = Paths.get(o.get("--res"));
    Path assets = Paths.get(o.get("--assets")), testConfig = Paths.get(o.get("--test-config"));

    // Both the public-resource list and aapt's -I link depend on this apk, so its absence stops
    // the run before anything is deleted.
    if (!Files.isRegularFile(Paths.get(framework)))
      throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");
    // e.g. a dump line "spec resource 0x01010000 android:attr/theme: flags=0x40000000" adds
    // "attr/theme" to fw.
    for (String line : run(List.of(aapt, "dump", "resources", framework)).split("\n")) {
      Matcher m = FW.matcher(line);
      if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2));
    }
    // With fw empty every android: attr and reference would count as unknown and sanitize would
    // strip them all.
    if (fw.isEmpty()) throw new IllegalStateException("no public resources read from " + framework);

    // work and gen are wiped so output of an earlier run cannot leak in; classes is only created,
    // so its compiled content stays and AAR classes are copied over it.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(classes);
    List<Path> libRes = new ArrayList<>();
    List<String> pkgs = new ArrayList<>();
    for (String entry : o.get("--path").split(File.pathSeparator)) {
      if (!entry.endsWith(".aar")) continue;
      Path aar = Paths.get(entry);
      // e.g. lib/foo-1.0.aar unpacks to work/foo-1.0.
      Path dir = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzip(aar, dir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars) unzip(j, classes);
      // The package comes from a regex over the AAR manifest; an AAR counts for resources only
      // with a package and a non-empty res dir, and each package is listed once.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      Path r = dir.resolve("res");
      if (m.find() && Files.isDirectory(r) && Files.list(r).findAny().isPresent()) {
        libRes.add(r);
        if (!pkgs.contains(m.group(1))) pkgs.add(m.group(1));
      }
    }
    // Comma-separated extra packages also get library R classes without having a res dir; empty
    // entries, as from the default "", are skipped.
    for (String p : o.getOrDefault("--extra-packages", "").split(","))
      if (!p.isEmpty() && !pkgs.contains(p)) pkgs.add(p);
    // All macros must be known before any file is rewritten, since a file in one AAR may use a
    // macro defined in another; hence two full passes.
    for (Path r : libRes) collectMacros(r);
    for (Path r : libRes) sanitize(r);
    Path compat = work.resolve("aapt1-compat/res/values");
    Files.createDirectories(compat);
    // Each substitute attr gets a broad format so the renamed android_foo styleable entries
    // resolve; the file is written even when compatAttrs is empty.
    Files.writeString(compat.resolve("values.xml"), "<resources>\n" + compatAttrs.stream()
        .map(n -> "  <attr name=\"" + n + "\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n")
        .collect(Collectors.joining()) + "</resources>\n");
    System.out.println("[AarPrep] " + libRes.size() + " AAR res dirs, " + fixes + " aapt2-only constructs rewritten");
    // aapt gives earlier -S dirs precedence, so the app res comes first, then the compat dir, then
    // the libraries in path order.
    libRes.add(0, compat.getParent());

    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    // -m writes R.java under gen in package dirs, -f overwrites the apk, --auto-add-overlay lets
    // later -S dirs add resources the first lacks, and -I links against the framework so android:
    // references resolve.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(), "-S", res.toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // run throws on a non-zero exit with aapt's output, so a resource error stops the build here.
    System.out.print(run(cmd));

    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    String appPkg = m.group(1);
    // Library R classes: instead of aapt's --extra-packages (a full 2.5 MB copy of R.java per library),
    // each library's R.<type> extends the app's R.<type>; the JVM resolves androidx.core.R$attr.foo
    // to the inherited field, and javac still inlines the constants.
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR);
    // Collects each nested R type in file order and drops final from it, so that library R types
    // can extend it.
    Matcher c = Pattern.compile("public static final class (\\w+) \\{").matcher(r);
    List<String> types = new ArrayList<>();
    while (c.find()) types.add(c.group(1));
    Files.writeString(appR, c.replaceAll("public static class $1 {"));
    // e.g. for androidx.core this writes gen/androidx/core/R.java with one empty nested class per
    // app R type, each extending the app's class of the same name; the app's own package is
    // skipped.
    for (String p : pkgs) {
      if (p.equals(appPkg)) continue;
      StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ")
          .append(appPkg).append(".R.").append(t).append(" {}\n");
      Path f = gen.resolve(p.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
    Files.createDirectories(testConfig.getParent());
    // Absolute paths let Robolectric find the outputs whatever the working dir of the tests; the
    // trailing "" ends the file with a newline.
    Files.writeString(testConfig, String.join("\n",
        "android_merged_manifest=" + manifest.toAbsolutePath(),
        "android_merged_resources=" + res.toAbsolutePath(),
        "android_merged_assets=" + assets.toAbsolutePath(),
        "android_resource_apk=" + apk.toAbsolutePath(),
        "android_custom_package=" + appPkg, ""));
  }

  /**
   * Only values* files are scanned; when two files define one macro, the first in path order wins
   * through putIfAbsent, and its text is trimmed.
   */
  static void collectMacros(Path res) throws Exception {
    for (Path f : xmlFiles(res, true)) {
      NodeList l = parse(f).getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element e = (Element) l.item(i);
        macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  /**
   * Files under values* go to fixValues, all others to fixXml; a file is written back only if
   * fixes rose during its pass, so untouched files keep their bytes.
   */
  static void sanitize(Path res) throws Exception {
    for (Path f : xmlFiles(res, false)) {
      Document d = parse(f);
      int before = fixes;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) fixValues(d.getDocumentElement()); else fixXml(d.getDocumentElement());
      if (fixes != before) write(d, f);
    }
  }

  /** values*.xml: aapt2-only syntax and references to framework resources newer than API 29. */
  static void fixValues(Element root) {
    // children returns a new list, so removing or replacing nodes of root inside the loop does not
    // disturb it.
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        case "macro": root.removeChild(e); fixes++; break;
        case "id": // <id name="x"/>  ->  <item type="id" name="x"/>
          root.replaceChild(item(root, "id", null, e.getAttribute("name"), null), e); fixes++; break;
        case "dimen": // a <dimen> holding a fraction ("30%") is aapt 2 only
          if (e.getTextContent().trim().endsWith("%")) {
            // e.g. <dimen name="w">30%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">30%</item>.
            root.replaceChild(item(root, "dimen", "fraction", e.getAttribute("name"), e.getTextContent().trim()), e);
            fixes++;
          } else fixText(e);
          break;
        case "declare-styleable": {
          // Within one styleable a repeated attr name keeps only its first entry.
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            if (!seen.add(n)) { e.removeChild(a); fixes++; continue; }
            if (!n.startsWith("android:")) continue;
            if (a.hasAttribute("format")) { a.removeAttribute("format"); fixes++; } // aapt 1: "already defined"
            // e.g. an unknown <attr name="android:foo"/> becomes <attr name="android_foo"/>,
            // declared by the compat values file; substring(8) strips "android:".
            if (unknown("attr/" + n.substring(8))) {
              // keep the R.styleable.X_android_foo field that library code reads: app attr "android_foo"
              a.setAttribute("name", "android_" + n.substring(8));
              compatAttrs.add("android_" + n.substring(8)); fixes++;
            }
          }
          break;
        }
        case "style":
          // A parent naming an unknown framework style is dropped, so the style inherits nothing
          // but still links.
          if (e.hasAttribute("parent") && unknownRef(e.getAttribute("parent"))) { e.removeAttribute("parent"); fixes++; }
          for (Element it : children(e)) {
            String n = it.getAttribute("name");
            // An item goes when it sets an unknown android: attr or its value, after expansion,
            // still points at an unknown framework resource.
            if ((n.startsWith("android:") && unknown("attr/" + n.substring(8))) || fixText(it)) { e.removeChild(it); fixes++; }
          }
          break;
        default:
          fixText(e);
      }
    }
  }

  /**
   * Builds an <item> in root's document; a null format or text leaves that part out, as the id
   * case needs neither.
   */
  static Element item(Element root, String type, String format, String name, String text) {
    Element f = root.getOwnerDocument().createElement("item");
    f.setAttribute("type", type);
    if (format != null) f.setAttribute("format", format);
    f.setAttribute("name", name);
    if (text != null) f.setTextContent(text);
    return f;
  }

  /** Expands @macro/ and replaces unknown framework colors/dimens; true if still unusable (unknown ?android:attr). */
  static boolean fixText(Element e) {
    // Elements with child elements, such as array or plural items, are left alone and count as
    // usable; otherwise the trimmed text is expanded and counted only if it changed.
    if (!children(e).isEmpty()) return false;
    String v = e.getTextContent().trim(), nv = fixValue(v);
    if (!nv.equals(v)) { e.setTextContent(nv); fixes++; }
    return unknownRef(nv);
  }

  static String fixValue(String v) {
    // Follows macro chains for up to ten steps, e.g. @macro/a to @macro/b to "4dp"; a name not in
    // macros maps to itself and stays a @macro/ string.
    for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) v = macros.getOrDefault(v.substring(7), v);
    // Unknown colours become opaque grey and unknown dimens 0dp; other unknown references come
    // back unchanged for the caller to drop.
    if (unknownRef(v) && v.startsWith("@android:color/")) return "#ff808080"; // e.g. API 31 system_accent1_500
    if (unknownRef(v) && v.startsWith("@android:dimen/")) return "0dp";
    return v;
  }

  /** layouts, drawables, colors, ...: drop android:X attributes unknown to API 29, expand macros. */
  static void fixXml(Element e) {
    NamedNodeMap at = e.getAttributes();
    // Walks attributes from the end because removeAttribute shrinks the live NamedNodeMap, which
    // would shift later indices.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      String n = a.getName(), v = a.getValue(), nv = fixValue(v);
      if (nv.startsWith("@id/")) nv = "@+id/" + nv.substring(4); // aapt 1 wants ids declared before use
      if (!nv.equals(v)) { a.setValue(nv); fixes++; }
      // e.g. android:foo="@android:color/bar" with bar unknown first becomes "#ff808080", and is
      // removed only if android:foo itself is unknown.
      if ((n.startsWith("android:") && unknown("attr/" + n.substring(8))) || unknownRef(nv)) {
        e.removeAttribute(n); fixes++;
      }
    }
    for (Element c : children(e)) fixXml(c);
  }

  /**
   * Keys look like "attr/textColor"; any name outside the public list counts as unknown, private
   * framework resources included.
   */
  static boolean unknown(String typeSlashName) { return !fw.contains(typeSlashName); }

  static boolean unknownRef(String v) {
    Matcher m = ANDROID_REF.matcher(v.trim());
    // "?android:textColor" is looked up as attr/textColor; app references, literals and
    // "@*android:" private references return false and are left as they are.
    if (!m.matches() || v.contains("*")) return false;
    return unknown((m.group(1) != null ? m.group(1) : "attr") + "/" + m.group(2));
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Text and comment nodes are skipped; the copy lets callers change the tree while iterating.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  /**
   * Walks every depth under res; valuesOnly keeps files whose own dir starts with values, such as
   * values-v21, and sorting fixes the order that decides which duplicate macro wins.
   */
  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml"))
          .filter(p -> !valuesOnly || p.getParent().getFileName().toString().startsWith("values"))
          .sorted().collect(Collectors.toList());
    }
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // With namespaces off, getName() returns the prefixed form such as "android:layout_width",
    // which the startsWith checks rely on.
    dbf.setNamespaceAware(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    // Serialises the whole DOM over the original file in UTF-8.
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  static void unzip(Path zip, Path to) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path p = to.resolve(e.getName()).normalize();
        // Entries that normalise outside the target are skipped, as is each jar's
        // META-INF/MANIFEST.MF, so many jars unpacked into one classes dir do not overwrite one
        // another's manifest.
        if (!p.startsWith(to) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order of the walk puts children before their dirs, so each dir is empty when
      // deleted; a missing path returns at once.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String run(List<String> cmd) throws Exception {
    // stderr is merged into stdout and read to the end before waitFor, so the process cannot stall
    // on a full pipe; a non-zero exit throws with the command and its output.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd) + "\n" + out);
    return out;
  }
}
