/*
 * Holds only an empty nested Marker class, with no members or behaviour.
 */
package app.ads.gdt

class AdTypes {
    class Marker
}
