/*
 * Writes a message to the Android log, tagged "Unity", at the given priority.
 */
package com.unity3d.player;

final class Logger
{
    static void Log( int priority, String message )
    {
        android.util.Log.println( priority, "Unity", message );
    }
}
