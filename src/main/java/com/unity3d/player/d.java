package com.unity3d.player;

interface d
{
}
