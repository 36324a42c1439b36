#!/usr/bin/env python3
"""Adds fields that code reads to a given R.java, each with a new id (see README, Resources).

    python3 scripts/rid.py PATH/TO/R.java TYPE NAME...

Each NAME gets the next free id of TYPE: its type id is the one that most given R.java files give
that type (a free one for a type that none gives), its entry one past the highest any R.java under
src/main/java uses. The resource itself still has to be written in src/main/res; the build pins it.
"""
import collections
import fcntl
import os
import re
import sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FIELD = re.compile(r'static (?:final )?int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;')
CLASS = re.compile(r'static (?:final )?class (\w+)')


def given_ids():
    """(type, type id, entry) of each id that an R.java names."""
    result = []
    for folder, _, files in os.walk(SRC):
        if 'R.java' in files:
            kind = None
            with open(os.path.join(folder, 'R.java'), encoding='utf-8') as f:
                for line in f:
                    m = CLASS.search(line)
                    if m:
                        kind = m.group(1)
                        continue
                    m = FIELD.search(line)
                    if m:
                        value = int(m.group(2), 0)
                        result.append((kind, value >> 16 & 0xff, value & 0xffff))
    return result


def type_id(ids, kind):
    counts = collections.Counter((k, t) for k, t, _ in ids)
    chosen = {}
    for (k, t), _ in counts.most_common():
        if k not in chosen and t not in chosen.values():
            chosen[k] = t
    if kind in chosen:
        return chosen[kind]
    return next(t for t in range(1, 0x40) if t not in chosen.values())


def main(args):
    if len(args) < 3:
        sys.exit(__doc__)
    path, kind, names = args[0], args[1], args[2:]
    with open(os.path.join(ROOT, 'target', 'rid.lock') if os.path.isdir(os.path.join(ROOT, 'target'))
              else os.path.join(ROOT, 'scripts', 'rid.py'), 'a') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        ids = given_ids()
        tid = type_id(ids, kind)
        entry = max([e for _, t, e in ids if t == tid] + [-1]) + 1
        with open(path, encoding='utf-8') as f:
            text = f.read()
        m = re.search(r'(?:public )?(?:final )?static (?:final )?class %s \{\n([ \t]*)' % kind, text)
        if m:
            indent = m.group(1) if m.group(1).strip() == '' and len(m.group(1)) > 0 else '        '
            fields = ''.join(f'{indent}public static int {name} = 0x7f{tid:02x}{entry + i:04x};\n'
                             for i, name in enumerate(names))
            at = m.end() - len(m.group(1))
            text = text[:at] + fields + text[at:]
        else:
            fields = ''.join(f'\n        public static int {name} = 0x7f{tid:02x}{entry + i:04x};\n'
                             for i, name in enumerate(names))
            block = f'\n    public final static class {kind} {{\n        private {kind}() {{\n        }}\n{fields}    }}\n'
            text = text[:text.rstrip().rindex('}')] + block + '}\n'
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


if __name__ == '__main__':
    main(sys.argv[1:])
