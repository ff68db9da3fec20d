#!/usr/bin/env python3
"""The Android part of the Maven build (phase generate-sources), done with Debian's aapt2.

1. Copies src/main/java into target/app-src, leaving out the files named in build/left-out.txt.
2. Unpacks the AARs that Maven copied into target/aars (target/test-aars for tests): their classes go into
   target/classes (target/test-classes), their res/ is compiled with aapt2 (after rewriting what Debian's
   aapt2 cannot read: <macro>, <id name=..>, a duplicate attr in one declare-styleable).
3. Builds once a stub "android" package with the framework resources newer than framework-res.apk (API 29)
   that AAR resources refer to, at their real ids, from android-all's android.R.
4. Links src/main/res (and stubs/res) with the AAR resources into target/resources.ap_, pinning the ids of every
   R.java kept in the source tree (--stable-ids), and fails when a kept R.java disagrees with the table.
5. Writes R.java for every AAR package and for the library packages that have no kept R.java.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
APP_PKG = 'com.zendara.voice.translate'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
RES_DIRS = [os.path.join(ROOT, 'src/main/res'), os.path.join(ROOT, 'stubs/res')]
ASSETS = os.path.join(ROOT, 'src/main/assets')
KEPT_R = {  # package -> R.java kept in the source tree (ids pinned from them)
    APP_PKG: 'com/zendara/voice/translate/R.java',
    'com.ralveza.intro': 'com/ralveza/intro/R.java',
    'com.evsalix.floatingbubbleview': 'com/evsalix/floatingbubbleview/R.java',
    'androidx.cardview': 'androidx/cardview/R.java',
}
# Library packages the code names whose R no AAR and no kept file gives: R made from the whole table.
EXTRA_R = ['com.obroria.designsystem', 'com.example.crossexchange', 'ralveza.training.localize.helper',
           'com.bottom.rating']


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')
    return r.stdout


def newer(out, *inputs):
    """True when out is missing or older than any input file or directory tree."""
    if not os.path.exists(out):
        return True
    t = os.path.getmtime(out)
    for i in inputs:
        for p in ([i] if os.path.isfile(i) else [os.path.join(d, f) for d, _, fs in os.walk(i) for f in fs] + [i]):
            if os.path.exists(p) and os.path.getmtime(p) > t:
                return True
    return False


# 1. sources ------------------------------------------------------------------------------------------------
def left_out():
    out = []
    for line in open(os.environ.get('LEFT_OUT') or os.path.join(ROOT, 'build/left-out.txt')):
        path = line.split('#')[0].strip()
        if path:
            out.append(path)
    return out


def copy_sources():
    dst = os.path.join(T, 'app-src')
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    for d, _, files in os.walk(SRC):
        for f in files:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            if any(rel == s or (s.endswith('/') and rel.startswith(s)) for s in skip):
                continue
            q = os.path.join(dst, os.path.relpath(p, SRC))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy2(p, q)


# 2. AARs -----------------------------------------------------------------------------------------------------
def unpack_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                continue
            if n.startswith('META-INF/') and not n.endswith('.kotlin_module') and not n.startswith('META-INF/services/'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def unpack_aars(folder, classes_dest, skip=()):
    aars = []
    for aar in sorted(glob.glob(os.path.join(T, folder, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        d = os.path.join(T, 'aar', name)
        stamp = os.path.join(d, '.unpacked')
        if newer(stamp, aar) or not os.path.exists(os.path.join(classes_dest, '.aar-' + name)):
            shutil.rmtree(d, ignore_errors=True)
            os.makedirs(d)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs/*.jar'))
            for j in jars:
                if os.path.exists(j):
                    unpack_jar(j, classes_dest)
            os.makedirs(classes_dest, exist_ok=True)
            open(os.path.join(classes_dest, '.aar-' + name), 'w').close()
            open(stamp, 'w').close()
        aars.append(name)
    return aars


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    x = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return x.group(1) if x else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def collect_macros(res_dirs):
    macros = {}
    for rd in res_dirs:
        for f in glob.glob(os.path.join(rd, 'values*/*.xml')):
            for name, value in MACRO.findall(open(f, encoding='utf-8').read()):
                macros[name] = value.strip()
    for _ in range(5):  # macros may name macros
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros


def dedupe_styleable_attrs(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, text, flags=re.S)


def compile_aar_res(names):
    res_dirs = [os.path.join(T, 'aar', n, 'res') for n in names]
    zips = []
    macros = None
    for n, rd in zip(names, res_dirs):
        if not os.path.isdir(rd) or not os.listdir(rd):
            continue
        out = os.path.join(T, 'aapt', n + '.zip')
        if not newer(out, os.path.join(T, 'aar', n, '.unpacked')):
            zips.append(out)
            continue
        if macros is None:
            macros = collect_macros(res_dirs)
        fixed = os.path.join(T, 'aar-res', n)
        shutil.rmtree(fixed, ignore_errors=True)
        shutil.copytree(rd, fixed)
        for f in glob.glob(os.path.join(fixed, '*/*.xml')):
            text = open(f, encoding='utf-8').read()
            new = MACRO.sub('', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            if '<declare-styleable' in new:
                new = dedupe_styleable_attrs(new)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        run(['aapt2', 'compile', '--dir', fixed, '-o', out])
        zips.append(out)
    return zips


# 3. framework resources newer than API 29 ----------------------------------------------------------------
FILE_TYPES = {'anim', 'animator', 'interpolator', 'layout', 'menu', 'mipmap', 'raw', 'transition', 'xml', 'font'}


def framework_stub():
    out = os.path.join(T, 'android-stub.apk')
    allj = os.path.join(T, 'android-all.jar')
    if not newer(out, allj, __file__):
        return out
    have = set(re.findall(r'resource 0x[0-9a-f]+ (\w+/[\w.]+)', run(['aapt2', 'dump', 'resources', FRAMEWORK])))
    have_mangled = {t + '/' + n.replace('.', '_') for t, n in (x.split('/', 1) for x in have)}
    with zipfile.ZipFile(allj) as z:
        classes = [n[:-6] for n in z.namelist() if re.match(r'android/R\$\w+\.class$', n)]
    text = run(['javap', '-constants', '-cp', allj] + [c.replace('/', '.') for c in classes])
    values, public = [], []
    kind = None
    for line in text.split('\n'):
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if not m or kind in (None, 'styleable') or kind in FILE_TYPES:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if kind + '/' + name in have_mangled:
            continue
        if kind == 'style':
            name = name.replace('_', '.')
        entry = {
            'attr': f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
            'color': f'<color name="{name}">#ff808080</color>',
            'dimen': f'<dimen name="{name}">0dp</dimen>',
            'string': f'<string name="{name}">{name}</string>',
            'style': f'<style name="{name}"/>',
            'id': f'<item type="id" name="{name}"/>',
            'integer': f'<integer name="{name}">0</integer>',
            'bool': f'<bool name="{name}">false</bool>',
            'drawable': f'<drawable name="{name}">#00000000</drawable>',
            'fraction': f'<fraction name="{name}">0%</fraction>',
        }.get(kind)
        if entry:
            values.append(entry)
            public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
    d = os.path.join(T, 'android-stub')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res/values'))
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res/values/values.xml'), 'w').write('<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    open(os.path.join(d, 'res/values/public.xml'), 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-F', out])
    return out


# 4. app resources and ids ----------------------------------------------------------------------------------
def parse_r_java(path):
    """(type, field) -> id of a kept R.java (styleable arrays and indices left out)."""
    text = open(path, encoding='utf-8').read()
    out = {}
    for cls in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n\s*\}', text, re.S):
        kind, body = cls.group(1), cls.group(2)
        if kind == 'styleable':
            continue
        for f, v in re.findall(r'int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', body):
            out[(kind, f)] = int(v, 0) & 0xffffffff
        for f, v in re.findall(r'\b(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', body):
            out.setdefault((kind, f), int(v, 0) & 0xffffffff)  # fields set in a static block
    return out


def style_names(res_dirs):
    """Mangled style name -> name as written, from every values file."""
    names = {}
    for rd in res_dirs:
        for f in glob.glob(os.path.join(rd, 'values*/*.xml')):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
                names.setdefault(n.replace('.', '_'), n)
    return names


def stable_ids(all_res_dirs):
    styles = style_names(all_res_dirs)
    lines, seen = {}, {}
    for pkg, rel in KEPT_R.items():
        for (kind, field), rid in parse_r_java(os.path.join(SRC, rel)).items():
            name = styles.get(field, field.replace('_', '.')) if kind == 'style' else field
            key = f'{kind}/{name}'
            if rid in seen and seen[rid] != key:
                continue  # one id, two names: the first kept file wins
            seen[rid] = key
            lines[key] = rid
    out = os.path.join(T, 'stable-ids.txt')
    with open(out, 'w') as f:
        for key, rid in sorted(lines.items(), key=lambda x: x[1]):
            f.write(f'{APP_PKG}:{key} = 0x{rid:08x}\n')
    return out


def read_r_txt(path):
    """R.txt -> list of (type, kind, name, value) as aapt2 writes them."""
    out = []
    for line in open(path):
        p = line.split(' ', 3)
        if len(p) == 4:
            out.append((p[0], p[1], p[2], p[3].strip()))
    return out


def check_kept(table):
    ids = {(k, n): int(v, 16) for t, k, n, v in table if t == 'int' and k != 'styleable'}
    bad, missing = [], []
    for pkg, rel in KEPT_R.items():
        for (kind, field), rid in sorted(parse_r_java(os.path.join(SRC, rel)).items()):
            have = ids.get((kind, field))
            if have is None:
                missing.append(f'{pkg}.R.{kind}.{field}')
            elif have != rid:
                bad.append(f'{pkg}.R.{kind}.{field} = 0x{rid:08x} but the table has 0x{have:08x}')
    with open(os.path.join(T, 'r-missing.txt'), 'w') as f:
        f.write('\n'.join(missing) + '\n')
    if bad:
        sys.exit('kept R.java disagrees with the resource table:\n' + '\n'.join(bad))


def write_r(pkg, table, names=None, final=False):
    """R.java for pkg with the table's values; names (type, name) limits it to a library's own symbols."""
    mod = 'public static final ' if final else 'public static '
    by_kind = {}
    for t, kind, name, value in table:
        if names is not None and (kind, name) not in names:
            continue
        by_kind.setdefault(kind, []).append((t, name, value))
    out = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for kind in sorted(by_kind):
        out.append(f'  public static final class {kind} {{')
        for t, name, value in by_kind[kind]:
            if t == 'int[]':
                out.append(f'    {mod}int[] {name} = new int[] {value.replace("{ ", "{").replace(" }", "}")};')
            else:
                out.append(f'    {mod}int {name} = {value};')
        out.append('  }')
    out.append('}')
    d = os.path.join(T, 'generated-sources/r', *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def library_names(r_txt):
    names = set()
    for t, kind, name, value in read_r_txt(r_txt):
        names.add((kind, name))
    return names


def main():
    copy_sources()
    aars = unpack_aars('aars', os.path.join(T, 'classes'))
    unpack_aars('test-aars', os.path.join(T, 'test-classes'), skip=set(aars))
    zips = compile_aar_res(aars)
    stub = framework_stub()

    app_res = [d for d in RES_DIRS if os.path.isdir(d)]
    app_zips = []
    for i, rd in enumerate(app_res):
        z = os.path.join(T, 'aapt', f'app{i}.zip')
        if os.path.exists(z):
            os.remove(z)
        run(['aapt2', 'compile', '--dir', rd, '-o', z])
        app_zips.append(z)
    ids = stable_ids([os.path.join(T, 'aar-res', n) for n in aars] + app_res)
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    target_sdk = re.search(r'targetSdkVersion="(\d+)"', open(manifest).read())
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK, '-I', stub,
           '--manifest', manifest, '--auto-add-overlay', '--no-version-vectors',
           '--output-text-symbols', os.path.join(T, 'R.txt'), '--min-sdk-version', '23',
           '--target-sdk-version', target_sdk.group(1) if target_sdk else '34', '--stable-ids', ids]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for z in zips + app_zips:
        cmd += ['-R', z]
    run(cmd)

    table = read_r_txt(os.path.join(T, 'R.txt'))
    check_kept(table)
    shutil.rmtree(os.path.join(T, 'generated-sources/r'), ignore_errors=True)
    done = set(KEPT_R)
    for n in aars:
        d = os.path.join(T, 'aar', n)
        pkg = manifest_package(d)
        if not pkg or pkg in done or not os.path.exists(os.path.join(d, 'R.txt')):
            continue
        names = library_names(os.path.join(d, 'R.txt'))
        if names:
            write_r(pkg, table, names)
            done.add(pkg)
    for pkg in EXTRA_R:
        if pkg not in done:
            write_r(pkg, table, final=True)


if __name__ == '__main__':
    main()
