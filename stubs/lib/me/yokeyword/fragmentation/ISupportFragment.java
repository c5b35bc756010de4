// Stand-in for the Fragmentation library: only the members this app calls.
package me.yokeyword.fragmentation;

/**
 * Marks a fragment that SupportActivity can load, show and hide.
 */
public interface ISupportFragment {
}
