"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Plain Maven puts AARs on no classpath and has no aapt step, so this script:
1. unpacks each AAR listed in target/aars.txt, its classes into target/classes;
2. copies each library's res/ in a form Debian's aapt (aapt1) accepts;
3. pins the resource numbers of src/main/java/com/renviza/ads/R$*.java through a generated
   values/public.xml, for every resource that res/ defines;
4. runs aapt: target/android/resources.ap_ (read by Robolectric) and R.java for com.renviza.ads;
5. writes the R classes of the library packages, com.alralin.empay and me.hgj.jetpackmvvm;
6. copies src/main/java to target/app-src, less the R$ files and the files of build/not-compiled.txt.
"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PKG = "com.renviza.ads"
EXTRA_R_PKGS = ["com.alralin.empay", "me.hgj.jetpackmvvm"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SRC = os.path.join(ROOT, "src", "main", "java")
RDIR = os.path.join(SRC, "com", "renviza", "ads")
# aapt1 always gives attr the type 0x01 and anim numbers clash with it: these keep no number.
UNPINNED = {"anim", "attr", "styleable"}


def unpack_aars(listing, classes_dir):
    aars = [p for p in open(os.path.join(T, listing)).read().strip().split(os.pathsep) if p]
    classes = os.path.join(T, classes_dir)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(".class") and not n.startswith("META-INF/versions"):
                            z.extract(n, classes)
                        elif n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                            z.extract(n, classes)
        man = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        libs.append((name, out, pkg))
    return libs


def fix_lib_res(src, dst):
    """Copies a library res/ folder in the form aapt1 accepts."""
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    os.makedirs(dst)
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(sp, dp)
                continue
            x = open(sp, encoding="utf-8").read()
            if d.startswith("values"):
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), x)
                x = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            else:
                x = x.replace('"@id/', '"@+id/')
            open(dp, "w", encoding="utf-8").write(x)


def pinned_numbers():
    nums = {}
    for f in glob.glob(os.path.join(RDIR, "R$*.java")):
        typ = os.path.basename(f)[2:-5]
        if typ in UNPINNED:
            continue
        for name, val in re.findall(r"int (\w+) = (\d+);", open(f, encoding="utf-8").read()):
            nums[(typ, name)] = int(val)
    return nums


def defined_resources(res):
    """(type, name) of every resource src/main/res defines."""
    out = set()
    if not os.path.isdir(res):
        return out
    for d in os.listdir(res):
        typ = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if typ == "values":
                x = open(p, encoding="utf-8").read()
                for tag, name in re.findall(r'<(\w[\w-]*)[^>]*?\bname="([^"]+)"', x):
                    if tag == "item":
                        m = re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"|<item[^>]*type="(\w+)"[^>]*name="%s"'
                                      % (re.escape(name), re.escape(name)), x)
                        if m:
                            out.add((m.group(1) or m.group(2), name))
                    elif tag in ("string", "color", "dimen", "style", "bool", "integer", "array",
                                 "string-array", "integer-array", "plurals", "drawable"):
                        t = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                        out.add((t, name.replace(".", "_")))
            else:
                out.add((typ, os.path.splitext(os.path.splitext(f)[0])[0]))
    return out


def write_public(res, gen):
    nums = pinned_numbers()
    defined = defined_resources(res)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (typ, name), val in sorted(nums.items(), key=lambda kv: kv[1]):
        if typ == "id":
            lines.append('  <item type="id" name="%s"/>' % name)
        elif (typ, name) not in defined:
            continue
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, val))
    lines.append("</resources>")
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    open(os.path.join(gen, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def run_aapt(libs):
    res = os.path.join(ROOT, "src", "main", "res")
    android = os.path.join(T, "android")
    gen = os.path.join(android, "gen-res")
    rjava = os.path.join(T, "generated-sources", "r")
    os.makedirs(rjava, exist_ok=True)
    write_public(res, gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", rjava, "--output-text-symbols", android, "-F", os.path.join(android, "resources.ap_"),
           "-S", gen]
    if os.path.isdir(res):
        cmd += ["-S", res]
    # dependents first: an AAR that depends on others is listed after them by Maven, so reverse.
    for name, out, pkg in reversed(libs):
        if os.path.isdir(os.path.join(out, "res")):
            dst = os.path.join(android, "lib-res", name)
            fix_lib_res(os.path.join(out, "res"), dst)
            cmd += ["-S", dst]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    return os.path.join(android, "R.txt")


def write_lib_r(rtxt, libs):
    app = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        app[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    rjava = os.path.join(T, "generated-sources", "r")
    wanted = {}
    for name, out, pkg in libs:
        lt = os.path.join(out, "R.txt")
        if pkg == APP_PKG or not os.path.exists(lt):
            continue
        keys = wanted.setdefault(pkg, set())
        for line in open(lt, encoding="utf-8"):
            p = line.split(" ", 3)
            if len(p) >= 3:
                keys.add((p[1], p[2]))
    for pkg in EXTRA_R_PKGS:
        wanted[pkg] = set(app)
    for pkg, keys in wanted.items():
        types = {}
        for k in sorted(keys):
            if k in app:
                types.setdefault(k[0], []).append((k[1], app[k]))
        body = ["package %s;" % pkg, "", "public final class R {"]
        for typ, entries in sorted(types.items()):
            body.append("  public static final class %s {" % typ)
            for n, (jt, v) in entries:
                body.append("    public static %s %s = %s;" % (jt, n, v))
            body.append("  }")
        body.append("}")
        d = os.path.join(rjava, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(body) + "\n")


def copy_sources():
    excluded = set()
    for line in open(os.path.join(ROOT, "build", "not-compiled.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    dst = os.path.join(T, "app-src")
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if rel in excluded or (dirpath == RDIR and f.startswith("R$")):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), os.path.join(dst, rel))
    missing = excluded - {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs}
    if missing:
        sys.exit("build/not-compiled.txt names files that do not exist: %s" % sorted(missing))


def main():
    libs = unpack_aars("aars.txt", "classes")
    unpack_aars("test-aars.txt", "test-classes")
    rtxt = run_aapt(libs)
    write_lib_r(rtxt, libs)
    copy_sources()


if __name__ == "__main__":
    main()
