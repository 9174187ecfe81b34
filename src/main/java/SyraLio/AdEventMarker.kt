/*
 * Empty marker interface; implementing it adds a type and no behaviour.
 */
package SyraLio

interface AdEventMarker
