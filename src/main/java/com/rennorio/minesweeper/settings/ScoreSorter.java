/*
 * Orders a slot-to-time map slowest time first by building a TreeMap whose comparator looks up
 * each key's time in the original map.
 */
package com.rennorio.minesweeper.settings;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ScoreSorter {
	
	public static Map<Integer, Integer> sortByValue(Map<Integer, Integer> map) {
	     Map<Integer, Integer> sortedMap = new TreeMap<Integer, Integer>(new ValueComparator(map));
	     sortedMap.putAll(map);
	     return sortedMap;
	}
	
	private static final class ValueComparator implements Comparator<Object> {
		
		Map<Integer, Integer> values;
		
	    public ValueComparator( Map<Integer,Integer> values ) {
	        this.values = values;
	    }
	    
	    @Override
	    public int compare( Object slotA, Object slotB ) {
	        Object timeA = values.get(slotA);
	        Object timeB = values.get(slotB);
	        // Comparing B with A reverses the order, so larger times come first; every key
	        // compared must be present in values.
	        int result = (( Comparable ) timeB).compareTo( timeA);
	        // Equal times are ordered by slot, so each slot stays its own key and can be looked up
	        return result == 0 ? (( Comparable ) slotA).compareTo( slotB ) : result;
	    }
	}

}
