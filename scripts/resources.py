#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt; run by the build (see README, Resources).

    python3 scripts/resources.py            (the whole build)
    python3 scripts/resources.py PART_SRC   (scripts/part: R classes for a part's packages, into PART_SRC)

- Mends a copy of each unpacked AAR's res (target/aar/*/res -> target/aar-res) so that aapt 1 reads it.
- Pins every id that an R.java among the built sources names (target/res-pins/values/public.xml),
  where aapt 1 lets it; in the built copy (target/src-built) of such an R.java, a field whose pin could
  not hold takes the id that its resource got.
- Links src/main/res, the pins and the AARs' res against framework-res.apk into target/resources.ap_,
  and writes the app's R class (target/generated-sources/r). For each AAR and each package of the built
  sources that reads an R but holds no R.java, an R class whose type classes extend the app's, and so
  hold every field of it.
- Gives every BR class among the built sources one numbering of the bindable names, as data binding
  does for the whole app.
- Writes com/android/tools/test_config.properties, which tells Robolectric where these are.
"""
import collections
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
TARGET = os.path.join(ROOT, 'target')
BUILT = os.path.join(TARGET, 'src-built')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')


def mend_aar_res(src, dst):
    """aapt 1 reads a library's res once android: attrs in a declare-styleable lose their format, <id>
    becomes <item type="id">, @id/ in layouts becomes @+id/, and attributes newer than framework-res go."""
    for folder, _, files in os.walk(src):
        out = os.path.join(dst, os.path.relpath(folder, src))
        os.makedirs(out, exist_ok=True)
        kind = os.path.basename(folder).split('-')[0]
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, os.path.join(out, name))
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if kind == 'values':
                text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if kind == 'layout':
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"|<attr name="android:lStar"\s*/>', '', text)
            with open(os.path.join(out, name), 'w', encoding='utf-8') as f:
                f.write(text)


def aars():
    """(package, mended res folder or None) of each unpacked AAR."""
    result = []
    base = os.path.join(TARGET, 'aar')
    for name in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        manifest = os.path.join(base, name, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        with open(manifest, encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(base, name, 'res')
        mended = os.path.join(TARGET, 'aar-res', name)
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.isdir(mended):
                mend_aar_res(res, mended)
            result.append((package, mended))
        else:
            result.append((package, None))
    return result


def sources(roots):
    for root in roots:
        for folder, _, files in os.walk(root):
            for name in files:
                if name.endswith(('.kt', '.java')):
                    yield root, os.path.join(folder, name)


def r_packages(roots):
    """Packages whose R the sources read, and the packages and paths of the R.java files they hold."""
    wanted, given = set(), {}
    for root, path in sources(roots):
        if os.path.basename(path) == 'R.java':
            given[os.path.relpath(os.path.dirname(path), root).replace(os.sep, '.')] = path
            continue
        with open(path, encoding='utf-8', errors='replace') as f:
            text = f.read()
        package = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        imported = re.findall(r'^\s*import\s+([\w.]+?)\.R(?:\.\w+)*(?:\s+as\s+\w+)?\s*;?\s*$', text, re.M)
        wanted.update(imported)
        kinds = (r'R\.(?:layout|id|string|drawable|attr|style|styleable|dimen|color|plurals|array|integer|bool|'
                 r'raw|anim|animator|menu|xml|font|mipmap|interpolator|transition|fraction)\b')
        if package and re.search(r'(?<![\w.])' + kinds, text):
            wanted.add(package.group(1))
        wanted.update(re.findall(r'(?<![\w.])([a-z]\w*(?:\.[a-z]\w*)+)\.' + kinds, text))
    return wanted, given


def given_fields(path):
    """(type, name, id) of each plain field of a given R.java."""
    kind = None
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = re.search(r'static (?:final )?class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;', line)
            if m and kind != 'styleable':
                yield kind, m.group(1), int(m.group(2), 0)


def style_names(res_dirs):
    """{R field name: style name} for styles whose names hold dots (R writes them with _)."""
    names = {}
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            if os.path.basename(folder).startswith('values'):
                for file in files:
                    with open(os.path.join(folder, file), encoding='utf-8', errors='replace') as f:
                        for name in re.findall(r'<style\s+name="([^"]+)"', f.read()):
                            names[name.replace('.', '_')] = name
    return names


def pins(given, defined, styles):
    """public.xml lines for each id that a given R.java names, where the resource is defined. A type
    takes the type id that most given ids of it have; an id or name named twice keeps its first. aapt 1
    wants attr as the first type (type id 1), so attrs, and what is given at type id 1, aren't pinned."""
    entries = [entry for path in sorted(given) for entry in given_fields(path)]
    type_ids = collections.Counter((kind, value >> 16) for kind, _, value in entries)
    chosen = {'attr': 0x7f01}
    for (kind, type_id), count in type_ids.most_common():
        if kind not in chosen and type_id not in chosen.values():
            chosen[kind] = type_id
    lines, seen_ids, seen_names = [], set(), set()
    for kind, name, value in entries:
        if kind == 'attr' or chosen.get(kind) != value >> 16 or value in seen_ids or (kind, name) in seen_names:
            continue
        if (kind, name) not in defined:
            continue
        seen_ids.add(value)
        seen_names.add((kind, name))
        lines.append(f'    <public type="{kind}" name="{styles.get(name, name) if kind == "style" else name}" '
                     f'id="0x{value:08x}"/>')
        if kind == 'id':
            lines.append(f'    <item type="id" name="{name}"/>')
    return lines


def linked_ids(app_r):
    """The app R's fields: {(type, name): value}, value an int or, for a styleable, its array text."""
    ids, kind = {}, None
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    for m in re.finditer(r'public static (?:final )?class (\w+)|public static (?:final )?int(\[\])? (\w+)\s*=\s*([^;]+);',
                         text):
        if m.group(1):
            kind = m.group(1)
        else:
            ids[(kind, m.group(3))] = ' '.join(m.group(4).split())
    return ids


def align_given(given, ids):
    """Where a pin could not hold (attrs, ids that two given R.java files claim, the types that one
    file numbers otherwise), the built copy of a given R.java takes the linked value, so that each
    field names its resource; the file in src/main/java keeps its own numbers."""
    for path in given:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        kind = [None]

        def value(m):
            if m.group(1):
                kind[0] = m.group(1)
                return m.group(0)
            linked = ids.get((kind[0], m.group(3)))
            if kind[0] == 'navigation':
                # aapt 1 has no navigation type: the graph lies under res/xml, read by Resources.getXml
                linked = ids.get(('xml', m.group(3)))
            if linked is None or ' '.join(m.group(4).split()) == linked or (
                    linked.startswith('0x') and m.group(4).strip().isdigit() and int(m.group(4)) == int(linked, 16)):
                return m.group(0)
            return f'{m.group(2)}{m.group(3)} = {linked};'

        aligned = re.sub(r'static (?:final )?class (\w+)|(static (?:final )?int(?:\[\])? )(\w+)\s*=\s*([^;]+);',
                         value, text)
        if aligned != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(aligned)


def write_r_classes(gen, app_package, extra):
    """The app's R type classes lose final; each extra package's R extends them."""
    app_r = os.path.join(gen, *app_package.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    kinds = re.findall(r'public static final class (\w+)', text)
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text.replace('public static final class', 'public static class'))
    for package in sorted(extra):
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for kind in kinds:
                f.write(f'    public static final class {kind} extends {app_package}.R.{kind} {{}}\n')
            f.write('}\n')


def aapt(res_dirs, out_apk=None, gen=None, symbols=None):
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK]
    for folder in res_dirs:
        command += ['-S', folder]
    if os.path.isdir(ASSETS):
        command += ['-A', ASSETS]
    if out_apk:
        command += ['-F', out_apk]
    if gen:
        command += ['-m', '-J', gen]
    if symbols:
        command += ['--output-text-symbols', symbols]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed: ' + ' '.join(command[:2]))


def align_br():
    """Data binding numbers the bindable names of the whole app once, but the given BR classes come from
    several numberings. In the built copies every BR takes the app's: _all is 0, then all names in order."""
    field = re.compile(r'(public static final int )(\w+)( = )(\d+)(;)')
    texts = {}
    for folder, _, files in os.walk(BUILT):
        if 'BR.java' in files:
            path = os.path.join(folder, 'BR.java')
            texts[path] = open(path, encoding='utf-8').read()
    names = {m.group(2) for text in texts.values() for m in field.finditer(text)} - {'_all'}
    ids = {name: i for i, name in enumerate(['_all'] + sorted(names))}
    for path, text in texts.items():
        new = field.sub(lambda m: m.group(1) + m.group(2) + m.group(3) + str(ids[m.group(2)]) + m.group(5), text)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main(args):
    part = args[0] if args else None
    libraries = aars()
    wanted, given = r_packages([BUILT] + ([part] if part else []))
    if part:
        wanted = r_packages([part])[0]
    extra = ({p for p, res in libraries if res and not part} | wanted) - set(given)
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    extra.discard(app_package)
    extra.discard('android')
    res_dirs = [RES] + [res for _, res in libraries if res]

    # What is defined: a first link, without pins, lists every resource.
    work = os.path.dirname(os.path.abspath(part)) if part else TARGET
    probe = os.path.join(work, 'res-probe')
    shutil.rmtree(probe, ignore_errors=True)
    os.makedirs(probe)
    aapt(res_dirs, gen=probe, symbols=probe)
    defined = set()
    with open(os.path.join(probe, 'R.txt'), encoding='utf-8') as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3 and parts[0] == 'int':
                defined.add((parts[1], parts[2]))

    pin_dir = os.path.join(work, 'res-pins', 'values')
    os.makedirs(pin_dir, exist_ok=True)
    with open(os.path.join(pin_dir, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.write('\n'.join(pins(given.values(), defined, style_names(res_dirs))))
        f.write('\n</resources>\n')

    if part:
        aapt([os.path.dirname(pin_dir)] + res_dirs, gen=part)
        write_r_classes(part, app_package, extra)
        return
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    aapt([os.path.dirname(pin_dir)] + res_dirs, out_apk=apk, gen=gen)
    align_given(given.values(), linked_ids(os.path.join(gen, *app_package.split('.'), 'R.java')))
    align_br()
    write_r_classes(gen, app_package, extra)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_assets={ASSETS}\n')
        f.write(f'android_custom_package={app_package}\n')


if __name__ == '__main__':
    main(sys.argv[1:])
