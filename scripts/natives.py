#!/usr/bin/env python3
"""Writes the list of built classes that declare native methods, which the native library's stand-in
(stubs/native_stand_in) binds when it loads: target/classes/native_stand_in/natives.txt, one binary
class name a line. Classes unpacked from the AARs into target/classes are left out, except WebRTC's
and MapLibre's, whose libraries (jingle_peerconnection_so, maplibre) the stand-in stands in for."""
import os
import struct
import zipfile

CLASSES = 'target/classes'
AARS = 'target/aar'
STOOD_IN_AARS = {'io.getstream.stream-webrtc-android', 'org.maplibre.gl.android-sdk'}
ACC_NATIVE = 0x0100


def declares_native(data):
    """Whether a class file declares a method with ACC_NATIVE."""
    u2 = lambda i: struct.unpack_from('>H', data, i)[0]
    count, i, n = u2(8), 10, 1
    while n < count:  # the constant pool
        tag = data[i]
        if tag == 1:
            i += 3 + u2(i + 1)
        elif tag in (5, 6):
            i += 9
            n += 1
        elif tag in (7, 8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        else:
            i += 5
        n += 1
    i += 6
    i += 2 + 2 * u2(i)  # interfaces
    for is_method in (False, True):
        members, i = u2(i), i + 2
        for _ in range(members):
            if is_method and u2(i) & ACC_NATIVE:
                return True
            attributes, i = u2(i + 6), i + 8
            for _ in range(attributes):
                i += 6 + struct.unpack_from('>I', data, i + 2)[0]
    return False


def main():
    from_aars = set()
    for aar in os.listdir(AARS) if os.path.isdir(AARS) else []:
        jar = os.path.join(AARS, aar, 'classes.jar')
        if aar not in STOOD_IN_AARS and os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                from_aars.update(z.namelist())
    names = []
    for root, _, files in os.walk(CLASSES):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, CLASSES)
            if f.endswith('.class') and rel not in from_aars:
                with open(path, 'rb') as c:
                    if declares_native(c.read()):
                        names.append(rel[:-len('.class')].replace(os.sep, '.'))
    os.makedirs(os.path.join(CLASSES, 'native_stand_in'), exist_ok=True)
    with open(os.path.join(CLASSES, 'native_stand_in', 'natives.txt'), 'w') as out:
        out.writelines(n + '\n' for n in sorted(names))
    print(f'natives.py: {len(names)} classes declare native methods')


if __name__ == '__main__':
    main()
