/*
 * Declares an empty marker interface with no methods; UnityPlayer implements it.
 */
package com.unity3d.player;

interface PermissionOwner
{
}
