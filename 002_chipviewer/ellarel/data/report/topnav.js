// Scripts of the report's top frame (topnav.htm): it has no links of its own yet.
