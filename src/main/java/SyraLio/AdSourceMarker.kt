/*
 * Empty marker interface; it contributes a type and no members.
 */
package SyraLio

interface AdSourceMarker
