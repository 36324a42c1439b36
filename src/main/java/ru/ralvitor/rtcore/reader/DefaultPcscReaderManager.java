/*
 * Keeps a synchronized set of readers and announces changes through the inherited
 * notifyReaderAdded and notifyReaderRemoved. The Helper methods only change the set and return
 * what changed, so a subclass can mutate first and notify later. addReader and removeReaders
 * combine both steps and notify outside the set's lock.
 */
package ru.ralvitor.rtcore.reader;

import androidx.annotation.CheckResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public abstract class DefaultPcscReaderManager<TReader extends PcscReader>
        extends AbstractPcscReaderManager {
    private final Set<TReader> mReaders = Collections.synchronizedSet(new HashSet<>());

    public void addReader(TReader reader) {
        if (addReaderHelper(reader)) {
            notifyReaderAdded(reader);
        }
    }

    @CheckResult
    public final boolean addReaderHelper(TReader reader) {
        // contains and add share one lock, so two concurrent adds of the same reader cannot both
        // return true.
        synchronized (mReaders) {
            if (mReaders.contains(reader)) {
                // Reader is already tracked
                return false;
            }

            mReaders.add(Objects.requireNonNull(reader));
            return true;
        }
    }

    public void removeReaders(Predicate<TReader> filter) {
        for (TReader reader : removeReadersHelper(filter)) {
            notifyReaderRemoved(reader);
        }
    }

    @CheckResult
    public final List<TReader> removeReadersHelper(Predicate<TReader> filter) {
        List<TReader> removedReaders = new ArrayList<>();
        synchronized (mReaders) {
            // Iterating a synchronized set requires holding its lock by hand, and iterator.remove
            // avoids ConcurrentModificationException while filtering.
            Iterator<TReader> iterator = mReaders.iterator();
            while (iterator.hasNext()) {
                TReader reader = iterator.next();
                if (filter.test(reader)) {
                    iterator.remove();
                    removedReaders.add(reader);
                }
            }
        }

        return removedReaders;
    }
}
