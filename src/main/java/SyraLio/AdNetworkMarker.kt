/*
 * Memberless marker interface; implementers gain only this type, no methods.
 */
package SyraLio

interface AdNetworkMarker
