package com.unity3d.player;

final class c
{
    static void Log( int priority, String message )
    {
        android.util.Log.println( priority, "Unity", message );
    }
}
