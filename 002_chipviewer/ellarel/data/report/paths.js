// Where the pages that include this file find the others: the report's pages all sit in one
// directory, so a page name alone reaches them.
var reportPath = "";
