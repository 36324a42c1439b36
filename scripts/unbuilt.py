#!/usr/bin/env python3
"""Takes paths out of unbuilt.txt, the list of what under src/main/java is not built yet.

    python3 scripts/unbuilt.py take PATH...

PATH (relative to src/main/java) is a folder or a file. A line that names PATH, or lies under it,
is dropped. Where PATH lies under a line `A/**`, that line is split into the siblings along the
way, so that all else under A stays unbuilt: this also lets a new file in an unbuilt folder build.
"""
import os
import subprocess
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
LIST = os.path.join(ROOT, 'unbuilt.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')


def children(folder):
    """What the folder holds, in the work tree or in the last commit."""
    names = set(os.listdir(os.path.join(SRC, folder))) if os.path.isdir(os.path.join(SRC, folder)) else set()
    listed = subprocess.run(['git', 'ls-tree', '--name-only', 'HEAD', f'src/main/java/{folder}/'],
                            cwd=ROOT, capture_output=True, text=True).stdout.split()
    return names | {os.path.basename(name) for name in listed}


def is_folder(rel):
    return os.path.isdir(os.path.join(SRC, rel)) or subprocess.run(
        ['git', 'cat-file', '-e', f'HEAD:src/main/java/{rel}/'], cwd=ROOT, capture_output=True).returncode == 0


def split(folder, path):
    """Lines that name all under folder except path."""
    lines = []
    for child in sorted(children(folder)):
        rel = f'{folder}/{child}'
        if rel == path:
            continue
        if path.startswith(rel + '/'):
            lines += split(rel, path)
        elif is_folder(rel):
            lines.append(rel + '/**')
        else:
            lines.append(rel)
    return lines


def take(lines, path):
    out = []
    for line in lines:
        folder = line[:-3] if line.endswith('/**') else None
        if line == path or line.startswith(path + '/'):
            continue
        if folder is not None and path.startswith(folder + '/'):
            out += split(folder, path)
        else:
            out.append(line)
    return out


def main(args):
    if len(args) < 2 or args[0] != 'take':
        sys.exit(__doc__)
    with open(LIST) as f:
        lines = [l.strip() for l in f if l.strip()]
    for path in args[1:]:
        lines = take(lines, path.strip('/'))
    with open(LIST, 'w') as f:
        f.write(''.join(l + '\n' for l in lines))


if __name__ == '__main__':
    main(sys.argv[1:])
