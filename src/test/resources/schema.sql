CREATE TABLE note (id BIGINT PRIMARY KEY, created BIGINT, updated BIGINT, createday BIGINT);
INSERT INTO note VALUES (1, 100, 300, 1), (2, 200, 300, 1), (3, 150, 400, 2), (4, 250, 100, 2);
