package com.lorrotec.gogopan;

public class MovingWall extends GameObject {

    String currentDirection;
    final float MAX_VELOCITY = 3;
    private long lastCollisionTime = 0; // Track the last collision time
    /**
     * Milliseconds after a handled intersection during which further intersections are ignored.
     * This keeps a wall still overlapping a bumper from turning again every frame.
     */
    private final int TIMEOUT_DURATION = 400; // Timeout duration in milliseconds

    // Constructor for default size wall object (some levels have longer moving walls)
    MovingWall(float worldStartX, float worldStartY, String direction, char t) {

        currentDirection = direction;

        this.setHeight(1);
        this.setWidth(1);
        this.setType(t);
        this.setBitmapName("g_moving");
        this.setMoves(true);
        this.setActive(true);
        this.setVisible(true);

        // Set the starting position number for world location in metres
        this.setWorldLocation(worldStartX, worldStartY, 0);

        moveDirection(direction);

        setRectHitbox();
    }

    // Constructor overload for custom height/width wall objects
    MovingWall(float worldStartX, float worldStartY, String direction, char t, float h, float w) {

        currentDirection = direction;

        this.setHeight(h);
        this.setWidth(w);
        this.setType(t);
        this.setBitmapName("g_moving");
        this.setMoves(true);
        this.setActive(true);
        this.setVisible(true);

        // Set the starting position number for world location in metres
        this.setWorldLocation(worldStartX, worldStartY, 1);

        moveDirection(direction);

        setRectHitbox();
    }

    // Move in the direction given
    private void moveDirection(String d) {
        // Strings are compared by reference. This matches only identical interned strings, such as
        // the literals passed by LevelManager and the move methods. Any other direction sets no
        // velocity.
        if (d == "left")
            moveLeft();
        else if (d == "up")
            moveUp();
        else if (d == "right")
            moveRight();
        else if (d == "down")
            moveDown();
    }

    // Update method for the wall
    @Override
    public void update(long fps) {

        // The hitbox is rebuilt after moving so that collision checks use the new position.
        move(fps); // calls the move method in the superclass GameObject
        setRectHitbox();
    }

    // Move left method calls the superclass method in GameObject
    public void moveLeft() {
        currentDirection = "left";
        // Only the x velocity changes. Switching from a vertical direction without stop() first
        // would leave the y velocity set.
        this.setxVelocity(-MAX_VELOCITY);

    }

    // Move up method calls the superclass method in GameObject
    public void moveUp() {
        currentDirection = "up";
        this.setyVelocity(-MAX_VELOCITY);
    }

    // Move right method calls the superclass method in GameObject
    public void moveRight() {
        currentDirection = "right";
        this.setxVelocity(MAX_VELOCITY);
    }

    // Move down method calls the superclass method in GameObject
    public void moveDown() {
        currentDirection = "down";
        this.setyVelocity(MAX_VELOCITY);
    }

    // Reverse the current direction of movement
    public void moveOpposite() {
        if (currentDirection == "left") {
            moveRight();
            currentDirection = "right";
        } else if (currentDirection == "right") {
            moveLeft();
            currentDirection = "left";
        } else if (currentDirection == "up") {
            moveDown();
            currentDirection = "down";
        } else if (currentDirection == "down") {
            moveUp();
            currentDirection = "up";
        }
    }

    // Method to stop the moving wall
    public void stop() {
        this.setxVelocity(0);
        this.setyVelocity(0);
    }

    // Method to check collisions of the moving wall with another object
    public int checkCollisions(GameObject obj) {

        // Result codes: 0 means no turn. 4, 5, 6 and 7 mean the wall was turned up, left, down or
        // right by a bumper. 8 means the wall hit a plain wall and reversed.
        int collision = 0;
        if (getHitbox().intersects(obj.getHitbox())) {
            // If it intersects with a block, check the time since the last collision
            long currentTime = System.currentTimeMillis();
            // Any intersection after the timeout resets lastCollisionTime below. This includes an
            // object type not handled here, or a bumper already pointing the wall's way. Such a
            // contact blocks bumper turns for the next 400 ms.
            if (currentTime - lastCollisionTime > TIMEOUT_DURATION) {
                // Handle the collision

                char objectType = obj.getType();

                // Up arrow
                if (objectType == '^' || objectType == '+') {
                    // A bumper pointing the wall's current direction is passed over and returns 0.
                    if (currentDirection != "up") {
                        collision = 4;
                        // stop() clears both axes so the new direction does not combine with the
                        // old velocity.
                        stop();
                        recenter();
                        moveUp();
                    }
                }
                // Left arrow
                else if (objectType == '<' || objectType == '(') {
                    if (currentDirection != "left") {
                        collision = 5;
                        stop();
                        recenter();
                        moveLeft();
                    }
                }
                // Down arrow
                else if (objectType == 'v' || objectType == '=') {
                    if (currentDirection != "down") {
                        collision = 6;
                        stop();
                        recenter();
                        moveDown();
                    }
                }
                // Right arrow
                else if (objectType == '>' || objectType == ')') {
                    if (currentDirection != "right") {
                        collision = 7;
                        stop();
                        recenter();
                        moveRight();
                    }
                }
                // Wall
                else if (objectType == '1')
                {
                    // A wall hit always reverses, whatever the current direction.
                    collision = 8;
                    stop();
                    moveOpposite();
                }

                // Update the last collision time
                lastCollisionTime = currentTime;
            }

        }
        return collision;
    }
}
