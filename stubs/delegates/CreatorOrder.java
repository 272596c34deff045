/*
 * Stand-in for an obfuscated ML Kit internal (not served): orders delegate creators, highest
 * priority first.
 */
package delegates;

import java.util.Comparator;

public final class CreatorOrder implements Comparator<DelegateCreator> {
    public static final CreatorOrder INSTANCE = new CreatorOrder();

    @Override
    public int compare(DelegateCreator first, DelegateCreator second) {
        return Integer.compare(second.getPriority(), first.getPriority());
    }
}
