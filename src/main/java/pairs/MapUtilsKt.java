/*
 * Builds a map from a list of Pair objects, choosing the map type by list size.
 */
package pairs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class MapUtilsKt {
    public static final Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        // An empty list gives the empty map, one pair an immutable singleton map, and larger lists
        // an insertion-ordered LinkedHashMap where a repeated key keeps its last value.
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
            putAll(arrayList, map);
            return map;
        }
        Pair pair = (Pair) arrayList.get(0);
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    public static final void putAll(ArrayList arrayList, LinkedHashMap map) {
        // Each element is cast to Pair, so any other element type throws ClassCastException.
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
