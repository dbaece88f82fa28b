/*
 * Holds a poker result as an int array whose first element is the hand category (callers read
 * getHand()[0] as a HandName ordinal) and whose later elements are compared in order after it. The
 * constructor and getHand each copy the array, so no caller shares the stored one. compareTo,
 * equals and hashCode all work on that array's contents.
 */
package fr.ixrotor.luckmeter;

import java.util.Arrays;

/**
 * Cette classe représente une main de poker
 *
 */
public class PokerHand implements Comparable<PokerHand> {
    private final int[] mPokerHand;
    
    public PokerHand(int[] hand){
        mPokerHand = new int[hand.length];
        System.arraycopy(hand, 0, mPokerHand, 0, hand.length);
    }
    
    /**
     * With equal lengths, the first differing element decides: {3,9,2} against {3,9,5} returns -1
     * at index 2. With different lengths, only element 0 is compared, so {4,1} beats {3,9,5}.
     */
    public int compareTo(PokerHand secondHand){
        if(mPokerHand==null){
            return -1;
        }else if(mPokerHand.length==0 && secondHand.getHand().length==0)
            return 0;
        if(mPokerHand.length==secondHand.getHand().length){
        	for(int i=0; i<mPokerHand.length; i++){
        		if(mPokerHand[i]>secondHand.getHand()[i])
        		{
        			return 1;
        		}
        		else if(mPokerHand[i]<secondHand.getHand()[i])
        		{
        			return -1;
        		}
        	}
        }else{
           	if(mPokerHand[0]>secondHand.getHand()[0])
            		return 1;
           	else if(mPokerHand[0]<secondHand.getHand()[0])
        	   		return -1;
        }

        return 0;
    }
    
    /**
     * Returns a fresh copy on each call, so changing the result leaves this hand untouched.
     */
    public int[] getHand() {
    	int[] newPokerHand = new int[mPokerHand.length];
    	for (int i=0; i< newPokerHand.length; i++) {
    		newPokerHand[i] = mPokerHand[i];
    	}
    	return newPokerHand;
    }
    
    @Override
    public String toString() {
        StringBuilder toReturn = new StringBuilder();
        for (int i : mPokerHand) {
            toReturn.append(i);
            toReturn.append(' ');
        }
        return toReturn.toString();
    }
    
    @Override
    public boolean equals(Object obj) {
    	boolean bReturn=true;
    	if (this == obj) {
    		bReturn = true;
    	} else if (obj == null) {
                bReturn = false;
            } else if (getClass() != obj.getClass()) {
                bReturn = false;
            } else {
                PokerHand other = (PokerHand) obj;
                // Compares element by element, so two separate hands with the same values are
                // equal, matching hashCode.
                if (!Arrays.equals(this.mPokerHand, other.mPokerHand)) {
                    bReturn = false;
                }
            }
    	return bReturn;
    }

    @Override
    public int hashCode() {
    	return Arrays.hashCode(mPokerHand);
    }
}
