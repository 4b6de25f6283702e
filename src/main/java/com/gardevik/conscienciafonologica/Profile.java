package com.gardevik.conscienciafonologica;

/**
 * One child's profile: its id, name and colour, the friend last chosen and the state of the five
 * games. The getters return the live game objects, so the screens change them in place.
 */
public class Profile {
    private int id, color, numGame;
    private String name, friend;
    private Game1 game1;
    private Game2 game2;
    private Game3 game3;
    private Game4 game4;
    private Game5 game5;

    public Profile(int id, String name, int color, Game1 game1, Game2 game2, Game3 game3, Game4 game4, Game5 game5)
    {
        this.id=id; this.name=name; this.color=color;
        this.game1=game1; this.game2=game2; this.game3=game3; this.game4=game4; this.game5=game5;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public void setNumGame(int numGame) {
        this.numGame = numGame;
    }

    public Game1 getGame1() {
        return game1;
    }

    public void setGame1(Game1 game1) {
        this.game1 = game1;
    }

    public Game2 getGame2() {
        return game2;
    }

    public void setGame2(Game2 game2) {
        this.game2 = game2;
    }

    public Game3 getGame3() {
        return game3;
    }

    public void setGame3(Game3 game3) {
        this.game3 = game3;
    }

    public Game4 getGame4() {
        return game4;
    }

    public void setGame4(Game4 game4) {
        this.game4 = game4;
    }

    public Game5 getGame5() {
        return game5;
    }

    public void setGame5(Game5 game5) {
        this.game5 = game5;
    }
}
